/*
 * Lets the user pick one image from the device and hands its path to the rest of the app. The
 * choose button checks storage permission, asks for it when it is missing, and otherwise starts
 * the picker. The picker's result arrives in onActivityResult, is passed to the picker and reaches
 * onImagesChosen, which stores the path and shows a preview. Submit posts the path on the app's
 * event bus as a SearchKeyword and closes the screen; it does nothing until an image has been
 * chosen.
 */
package co.brivedex.shoppingapp.features.activities.uploadImage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseMvpActivity;
import co.brivedex.shoppingapp.model.search.SearchKeyword;
import co.brivedex.shoppingapp.session.SessionManager;
import co.brivedex.shoppingapp.zooland.R;

import com.bumptech.glide.RequestManager;
import com.kbeanie.multipicker.api.CacheLocation;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UploadImageActivity extends BaseMvpActivity implements ImagePickerCallback {

    @Inject
    SessionManager sessionManager;
    @Inject
    RequestManager requestManager;
    @BindView(R.id.btnChoosePhoto)
    TextView btnChoosePhoto;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.imgPreview)
    ImageView imgPreview;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    @BindView(R.id.toolbar_menu)
    ImageView toolbar_menu;


    /**
     * Empty until an image is chosen; submit checks this to decide whether there is anything to
     * send.
     */
    private String imagePath = "";
    private UploadImageActivity selfActivity;
    /**
     * Created in onCreateView. onActivityResult recreates it and sets the callback if it is null,
     * so the result still reaches onImagesChosen.
     */
    private ImagePicker imagePicker;
    /**
     * Permissions that requestStoragePermissions may ask for. Only read access is listed, so write
     * access is never requested here.
     */
    private String[] permissions;

    public UploadImageActivity() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_image;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        toolbar_title.setText(getString(R.string.lbl_permission_photo));
        txtTitle.setText(getString(R.string.msg_choose_permission_photo));

        // The callback is attached later, in openImagePicker, just before picking starts.
        imagePicker = new ImagePicker(this);
        permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }


    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectUploadImageActivity(this);
        selfActivity = this;
    }

    /**
     * Bound to the toolbar menu icon, which acts as the back button on this screen.
     */
    @OnClick({R.id.toolbar_menu})
    void back() {
        onBackPressed();
    }

    @OnClick({R.id.btnChoosePhoto})
    void chooseImage() {
        if (ContextCompat.checkSelfPermission(selfActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(selfActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermissions();
        } else {
            // launch the picker unless both storage permissions are denied
            launchImagePicker();
        }
    }

    @OnClick(R.id.btnSubmit)
    void submit() {
        // Blocks submitting before an image is chosen; the bus message carries the original file
        // path.
        if (!imagePath.isEmpty()) {
            App.getRxBus().post(new SearchKeyword(imagePath));
            finish();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a RESULT_OK for the picker's device-gallery request. Cancelled picks and
        // other request codes are ignored, so the current choice stays as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == Picker.PICK_IMAGE_DEVICE) {
            if (imagePicker == null) {
                imagePicker = new ImagePicker(this);
                imagePicker.setImagePickerCallback(this);
            }
            // submit reads the returned intent and reports back through onImagesChosen or onError.
            imagePicker.submit(data);
        }
    }

    @Override
    public void onImagesChosen(final List<ChosenImage> images) {
        // An empty list changes nothing, so an earlier choice and its preview stay.
        if (images.size() > 0) {
            imgUpload.setVisibility(View.GONE);
            imgPreview.setVisibility(View.VISIBLE);

            // Swaps the placeholder for the preview and relabels the button, because a later pick
            // replaces the current one.
            btnChoosePhoto.setText(getString(R.string.lbl_change_image));

            for (int i = 0; i < images.size(); i++) {
                imagePath = images.get(0).getOriginalPath();

                // The injected Glide RequestManager loads the file path into the preview
                // asynchronously.
                requestManager.load(imagePath)
                        .into(imgPreview);
            }
        }
    }

    /**
     * Picker errors leave the screen unchanged.
     */
    @Override
    public void onError(final String message) {

    }

    /**
     * Collects the listed permissions that are not yet granted and asks only for those, using
     * request code 1, which onRequestPermissionsResult matches. If every permission is already
     * granted, nothing is requested and the picker is not started from here.
     */
    private void requestStoragePermissions() {
        List<String> permissionNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(permission);
            }
        }
        if (!permissionNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permissionNeeded.toArray(new String[permissionNeeded.size()]),
                    1);
        }
    }

    private void openImagePicker() {
        // Options are set before pickImage starts the chooser: picked images are cached in the
        // app's internal directory and thumbnails are generated.
        imagePicker.setCacheLocation(CacheLocation.INTERNAL_APP_DIR);
        imagePicker.shouldGenerateThumbnails(true);
        imagePicker.setImagePickerCallback(this);
        imagePicker.pickImage();
    }

    private void launchImagePicker() {
        openImagePicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result is checked; it belongs to READ_EXTERNAL_STORAGE, the only
                // permission that is ever requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchImagePicker();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Asked again only while the system still shows the question.
                    requestStoragePermissions();
                }
                break;
        }
    }
}
