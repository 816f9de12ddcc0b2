/*
 * A fragment page that shows one image. newInstance stores the path in the arguments bundle, and
 * onCreateView builds an ImageView in code and has Glide load that path into it.
 */
package com.rentenia.torrentclient.ui.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One page of the image viewer: shows the image file at the path it was made with.
 */
public class ImageHolderFragment extends Fragment {
    private static final String PATH = "path";

    /**
     * The path travels in the arguments bundle, not in a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static ImageHolderFragment newInstance(String path) {
        ImageHolderFragment fragment = new ImageHolderFragment();
        Bundle args = new Bundle();
        args.putString(PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide ties this load to the fragment's lifecycle, and FIT_CENTER above scales the whole
        // image to fit the page.
        Glide.with(this).load(requireArguments().getString(PATH)).into(imageView);
        return imageView;
    }
}
