/*
 * An activity holding a Glide RequestManager, assigned through UpdateInjector.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.update;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.RequestManager;

public class UpdateActivity extends AppCompatActivity {

    RequestManager requestManager;
}
