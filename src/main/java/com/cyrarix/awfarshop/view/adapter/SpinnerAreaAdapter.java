/*
 * Supplies area names to a spinner, in English or Arabic depending on the current language. The
 * closed spinner and its drop-down rows both use the spinner_item layout and the same text logic.
 * The language is read on every call, so a switch shows up the next time rows are drawn.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Area;
import com.cyrarix.awfarshop.utils.Constants;

import java.util.List;

public class SpinnerAreaAdapter extends ArrayAdapter<Area> {


    private LayoutInflater inflater;
    private List<Area> areaList;
    private Context context;

    /**
     * The resource id goes to the base class, but both overridden view methods inflate
     * spinner_item themselves.
     */
    public SpinnerAreaAdapter(Context context, int textviewResourceId, List<Area> list) {
        super(context, textviewResourceId, list);
        this.inflater = LayoutInflater.from(context);
        this.areaList = list;
        this.context = context;
    }


    public List<Area> getAreaList() {
        return areaList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, and a layout is inflated only when none is given.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        if (convertView != null && areaList != null) {
            TextView title = convertView.findViewById(R.id.spinnertitle);
            // Anything other than English falls back to the Arabic name.
            if (LanguageController.getInstance().getcurrentLanguage() == Constants.EN_LANG) {

                title.setText(areaList.get(position).getAreaNameEn());
            } else {
                title.setText(areaList.get(position).getAreaNameAr());
            }

        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {


        // Matches getView so the open list and the closed spinner show the same text for each
        // position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
        }

        if (convertView != null && areaList != null) {
            TextView title = convertView.findViewById(R.id.spinnertitle);
            if (LanguageController.getInstance().getcurrentLanguage() == Constants.EN_LANG) {

                title.setText(areaList.get(position).getAreaNameEn());
            } else {
                title.setText(areaList.get(position).getAreaNameAr());
            }
        }
        return convertView;
    }
}
