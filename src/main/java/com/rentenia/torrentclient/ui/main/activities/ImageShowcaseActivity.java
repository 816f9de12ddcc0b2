/*
 * Shows a full-screen swipe pager over the image paths passed as a JSON string array in the
 * "images" extra, opening at the "index" extra; each page is an ImageHolderFragment for one path.
 */
package com.rentenia.torrentclient.ui.main.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.ActivityFileLockerImageShowcaseBinding;
import com.rentenia.torrentclient.ui.main.fragments.ImageHolderFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImageShowcaseActivity extends AppCompatActivity {
    private ActivityFileLockerImageShowcaseBinding binding;
    private int index;
    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, so it precedes the data-binding
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_locker_image_showcase);
        getSupportActionBar().hide();
        index = getIntent().getIntExtra("index", 0);
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds an ArrayList of
        // String.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        images = new Gson().fromJson(getIntent().getStringExtra("images"), listType);
        // With this behavior only the visible page's fragment is resumed; neighbours stop at
        // started.
        binding.vpImage.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Set after the adapter so the pager has a count; ViewPager clamps an out-of-range index
        // to the nearest page.
        binding.vpImage.setCurrentItem(index);
    }

    public class ImagePagerAdapter extends FragmentPagerAdapter {

        public ImagePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only when the FragmentManager holds no fragment for this position yet.
            return ImageHolderFragment.newInstance(images.get(position));
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}
