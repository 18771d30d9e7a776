package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Stand-in for Google Maps' MapView (play-services-maps, not rebuilt): an empty map surface whose
 * GoogleMap is handed to getMapAsync on the main looper. A tap (or performClick, taken as a tap
 * at the centre) reports its point to the map's click listener. Like the real view it holds, in a
 * RelativeLayout, a child with id 1 and the my-location button with id 2, hidden until enabled.
 */
public class MapView extends FrameLayout {

    private final GoogleMap map;
    private float tapX = -1;
    private float tapY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RelativeLayout controls = new RelativeLayout(context);
        View surface = new View(context);
        surface.setId(1);
        controls.addView(surface, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
        myLocationButton.setVisibility(GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        controls.addView(myLocationButton, params);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new GoogleMap(new UiSettings(myLocationButton));
    }

    /**
     * The stand-in has no state to create, resume, restore or release.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            tapX = event.getX();
            tapY = event.getY();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (tapX < 0) {
            tapX = getWidth() / 2f;
            tapY = getHeight() / 2f;
        }
        map.tap(tapX - getWidth() / 2f, tapY - getHeight() / 2f);
        tapX = -1;
        return true;
    }
}
