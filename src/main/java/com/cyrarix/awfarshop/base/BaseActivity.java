/*
 * Gives every screen that extends it a shared blocking loading dialog and a language setup.
 * attachBaseContext runs first and wraps the context with the stored language. onCreate then sets
 * the layout direction from the device locale and builds the dialog. showLoading and dissmisDilog
 * toggle the dialog, and onDestroy closes it if it is still open.
 */
package com.cyrarix.awfarshop.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.LocaleHelper;
import com.cyrarix.awfarshop.utils.Constants;
import com.github.ybq.android.spinkit.style.Circle;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created once in onCreate, so showLoading and dissmisDilog must only be called after onCreate
     * has run.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The direction follows the device default locale, not the stored language.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
        ProgressBar progressBar = view.findViewById(R.id.spin_kit);
        builder.setView(view);
        Circle drawable = new Circle();
        progressBar.setIndeterminateDrawable(drawable);
        // Back presses and taps outside do not close the loader; only dissmisDilog or onDestroy
        // hides it.
        builder.setCancelable(false);
        alertDialog = builder.create();
    }

    public void showLoading() {
        alertDialog.show();
    }

    public void dissmisDilog() {
        alertDialog.dismiss();
    }


    /**
     * Runs before onCreate. Only a stored value equal to EN_LANG gives English; any other value,
     * including AR_LANG, gives "ar".
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (LanguageController.getInstance().getcurrentLanguage() == Constants.EN_LANG) {
            super.attachBaseContext(LocaleHelper.wrap(newBase, "en"));
        } else {
            super.attachBaseContext(LocaleHelper.wrap(newBase, "ar"));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The dialog is dismissed here so that it is not left attached to the destroyed window.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }

    }
}
