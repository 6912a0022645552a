/*
 * Shows one image full screen, loading it with Glide from the URL passed in the launching intent's
 * "imageUrl" extra.
 */
package au.com.prirevio.businessapp.ui;

import android.os.Bundle;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.databinding.FullImageBinding;

import com.bumptech.glide.Glide;

public class FullImageActivity extends BaseActivity {
    private String imageUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarColor();
        Prefs.INSTANCE.setContext(this);
        FullImageBinding binding = FullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If there are no extras or the key is absent, imageUrl stays null, and that null is what
        // Glide is asked to load.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("imageUrl")) {
                imageUrl = extra.getString("imageUrl");
            }
        }

        Glide.with(this).load(imageUrl).into(binding.fullSizeImage);
    }
}
