package co.brivedex.shoppingapp.common.helper;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Small helpers for what the screens show and send: prices, sheets and request parts.
 */
public final class InputValidator {

    /**
     * Groups the digits of a price by thousands, "1500000" becomes "1,500,000". A text that is not
     * a number is returned as it is.
     */
    public static String formatPrice(String price) {
        try {
            return new DecimalFormat("#,###").format(Double.parseDouble(price));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    public static void showSheet(Context context, DialogFragment sheet) {
        sheet.show(((FragmentActivity) context).getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    /**
     * A file part named partName, sent with the file's own name and an image type.
     */
    public static MultipartBody.Part createImagePart(Context context, File file, String partName) {
        return MultipartBody.Part.createFormData(partName, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    /**
     * A plain-text part; null is sent as an empty text.
     */
    public static RequestBody createTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    public static RequestBody toRequestBody(String value) {
        return createTextBody(value);
    }
}
