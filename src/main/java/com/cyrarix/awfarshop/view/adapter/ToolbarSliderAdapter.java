/*
 * A ViewPager adapter that shows one image per page, taken from a list of image URL strings.
 * instantiateItem inflates a slide layout, loads the URL with Glide into its ImageView, adds the
 * page to the container and returns the page view itself as the page key. Because the key is the
 * view, isViewFromObject compares by identity and destroyItem removes that same view. The list
 * stays null until UpdateImageList is called, and the count is 0 until then.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.cyrarix.awfarshop.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ToolbarSliderAdapter extends PagerAdapter {
   private Context myContext;
   private ArrayList<String> imageList=null;
   private LayoutInflater inflater;


    public ToolbarSliderAdapter(Context myContext) {
        this.myContext = myContext;
        this.inflater = LayoutInflater.from(myContext);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

       View view=inflater.inflate(R.layout.toolbar_image_slide,container,false);
       ImageView iamgeSlide=view.findViewById(R.id.image);
       // This relies on getCount being above 0, which happens only after UpdateImageList has
       // supplied a non-null list.
       Glide.with(myContext).load(imageList.get(position)).into(iamgeSlide);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        if (imageList != null) {
            return imageList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Replaces the list reference and tells the pager to recount and rebuild its pages.
     */
    public void UpdateImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view==object;
    }
}
