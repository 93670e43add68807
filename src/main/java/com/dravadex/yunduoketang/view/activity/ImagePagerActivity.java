/*
 * Shows a list of picture URLs full screen in a swipeable pager with a page-count indicator.
 * startImagePagerActivity packs the URLs, start position, transition name and thumbnail size into
 * the intent and starts a shared-element transition from the tapped view. onCreate reads them
 * back, gives the transition name to the start page only, and loads each page with Glide, using
 * the thumbnail size as a quick first request when it is known. Tapping any page closes the
 * screen, reversing the transition.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravadex.yunduoketang.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of pictures, opened from a tapped thumbnail with a shared-element
 * transition. The thumbnail's size is loaded first so the picture appears at once.
 */
public class ImagePagerActivity extends BaseActivity {
    public static final String KEY_URLS = "image_urls";
    public static final String KEY_POSITION = "image_position";
    public static final String KEY_SHARED_NAME = "shared_name";
    public static final String KEY_IMAGE_SIZE = "image_size";

    public static void startImagePagerActivity(Activity activity, List<String> urls, String sharedName, View view,
                                               int position, ImageSize imageSize) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // The URLs are copied into an ArrayList because that is what the string-list extra takes;
        // ImageSize travels as a Serializable extra.
        intent.putStringArrayListExtra(KEY_URLS, new ArrayList<>(urls));
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_SHARED_NAME, sharedName);
        intent.putExtra(KEY_IMAGE_SIZE, imageSize);
        // The tapped view and the start page share sharedName, which is how the transition pairs
        // them, so position must be the index of the picture that view shows.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, sharedName);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        final List<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        final int start = getIntent().getIntExtra(KEY_POSITION, 0);
        final String sharedName = getIntent().getStringExtra(KEY_SHARED_NAME);
        final ImageSize size = (ImageSize) getIntent().getSerializableExtra(KEY_IMAGE_SIZE);
        final TextView indicator = findViewById(R.id.image_indicator);
        ViewPager pager = findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough here and destroyItem can remove the key as a view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // supportFinishAfterTransition runs the shared-element transition in reverse
                // before the activity closes.
                image.setOnClickListener(v -> supportFinishAfterTransition());
                if (position == start) {
                    ViewCompat.setTransitionName(image, sharedName);
                }
                String url = urls.get(position);
                // Only a positive width and height are used. The smaller request at the
                // thumbnail's size is shown until the full picture arrives, and without a size the
                // full load stands alone.
                if (size != null && size.width > 0 && size.height > 0) {
                    Glide.with(ImagePagerActivity.this).load(url)
                            .thumbnail(Glide.with(ImagePagerActivity.this).load(url).override(size.width, size.height))
                            .into(image);
                } else {
                    Glide.with(ImagePagerActivity.this).load(url).into(image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based while the indicator counts from 1, so page index 2 of 5
                // reads "3/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(start);
        // The indicator is set directly for the start page rather than left to the page-change
        // listener.
        indicator.setText((start + 1) + "/" + urls.size());
    }

    /**
     * Size in pixels of the thumbnail the pager was opened from.
     */
    public static class ImageSize implements Serializable {
        /**
         * Private, but read by the adapter in onCreate, which lies within the same outer class.
         */
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

    }
}
