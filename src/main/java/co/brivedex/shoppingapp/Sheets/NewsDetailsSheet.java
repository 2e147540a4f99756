/*
 * newInstance puts the news item into the arguments, and initViews reads it back to fill the
 * title, text and image views. The Glide RequestManager is set through the component in
 * injectDependencies and is used here only to load the image.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResultModel;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;

/**
 * Shows one news item: title, text and image (through the injected Glide manager).
 */
public class NewsDetailsSheet extends BaseBottomSheet {

    RequestManager glide;

    public static NewsDetailsSheet newInstance(NewsResultModel news) {
        NewsDetailsSheet sheet = new NewsDetailsSheet();
        Bundle args = new Bundle();
        // Kept in arguments rather than in a field, so the system restores it when it recreates
        // the sheet.
        args.putSerializable("news", news);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_news_details;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectNewsDetailsSheet(this);
    }

    @Override
    public void initViews() {
        NewsResultModel news = (NewsResultModel) requireArguments().getSerializable("news");
        ((TextView) getView().findViewById(R.id.txtNewsTitle)).setText(news.getTitle());
        ((TextView) getView().findViewById(R.id.txtNewsText)).setText(news.getText());
        ImageView image = getView().findViewById(R.id.imgNews);
        // A null or empty image url starts no load, and the ImageView keeps whatever the layout
        // gives it.
        if (news.getImage() != null && !news.getImage().isEmpty())
            glide.load(news.getImage()).into(image);
    }

    @Override
    public void clearViews() {
    }
}
