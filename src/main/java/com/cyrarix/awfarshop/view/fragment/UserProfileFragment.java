/*
 * Shows the stored user's profile, lets each profile field be edited in a dialog, and lists the
 * user's addresses horizontally. onCreateView binds the views, gets the ProfileVCiewModel,
 * connects the LocationAddressAdapter to both the RecyclerView and the view model, fills the
 * labels from getstoredUser, requests the addresses by client id, and observes getliveUserAddress
 * to feed the adapter. Each edit dialog trims its input and ignores blank text. If a user was
 * loaded, it sets the field on that same User object and passes it to userInDb. Adding an address
 * opens MapActivity and requests the addresses again on return.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.view.MapActivity;
import com.cyrarix.awfarshop.view.adapter.LocationAddressAdapter;
import com.cyrarix.awfarshop.viewModel.ProfileVCiewModel;

public class UserProfileFragment  extends Fragment {


    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.locationRec)
    RecyclerView locationRec;

    @BindView(R.id.first_name_value)
    TextView firstnameVale;
    @BindView(R.id.last_name_value)
    TextView lastNameVale;
    @BindView(R.id.email_value)
    TextView emailValue;
    @BindView(R.id.phone_value)
    TextView phoneValue;
    @BindView(R.id.password_value)
    TextView passwordValue;

    @BindView(R.id.change_firstname)
    TextView firstnameVale_change;
    @BindView(R.id.change_lastname)
    TextView lastNameVale_change;
    @BindView(R.id.change_email)
    TextView emailValue_change;
    @BindView(R.id.change_phone)
    TextView phoneValue_change;
    @BindView(R.id.change_password)
    TextView passwordValue_change;

    private LocationAddressAdapter locationAddressAdapter;

    private ProfileVCiewModel profileVCiewModel;

    /**
     * Request code given to startActivityForResult and matched in onActivityResult. Results with
     * any other code are ignored there.
     */
    private int REQUEST_DETECT_LOCATION = 100 ;
    /**
     * Loaded once in onCreateView. When it is null, edits change only the labels and addresses are
     * never requested. The dialogs change this object in place before saving it.
     */
    private User user;

   /**
    * Assigned in onCreateView and used in onDestroyView. The bound view fields are valid only
    * between those two calls.
    */
   Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_profile,container,false);
        // Must run before anything touches locationRec or the label fields, which stay null until
        // binding.
        unbinder= ButterKnife.bind(this,view);
        // The view model is scoped to this fragment, so repeated calls while the fragment lives
        // return the same instance.
        profileVCiewModel= ViewModelProviders.of(this).get(ProfileVCiewModel.class);
        locationAddressAdapter= new LocationAddressAdapter(getActivity());
        LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        locationRec.setLayoutManager(layoutManager);
        locationRec.setAdapter(locationAddressAdapter);
        // The adapter is given the same view model instance that this fragment uses for loading
        // and saving.
        locationAddressAdapter.setViewmodel(profileVCiewModel);

        user = profileVCiewModel.getstoredUser();
        if(user !=null){
            firstnameVale.setText(user.getFirst_name());
            lastNameVale.setText(user.getLast_name());
            phoneValue.setText(user.getContact_phone());
            emailValue.setText(user.getEmail_address());
            // The label always shows a fixed mask and never the stored password.
            passwordValue.setText("**********");
            // The numeric client id is turned into a string by concatenation, for example 42
            // becomes "42".
            profileVCiewModel.getUserAdress(user.getClient_id()+"");

        }
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // is registered afresh on each onCreateView. Each emitted address list is handed to the
        // adapter.
        profileVCiewModel.getliveUserAddress().observe(getViewLifecycleOwner(), userAddresses -> locationAddressAdapter.setUserAddresses(userAddresses));

        return view;

    }

    /**
     * Opens the map screen for a result. The address list is refreshed in onActivityResult.
     */
    @OnClick(R.id.add_new_address)
    public void detectlocaton(View view){
        Intent intent  = new Intent(getActivity(), MapActivity.class);
        startActivityForResult(intent,REQUEST_DETECT_LOCATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for any result code, including a cancelled one, provided a user was
        // loaded.
        if(requestCode==REQUEST_DETECT_LOCATION && user != null){
            profileVCiewModel.getUserAdress(user.getClient_id()+"");

        }
    }

    /**
     * The dialog builds its own EditText, reads the text only when OK is pressed, and then updates
     * the label before the stored user.
     */
    @OnClick(R.id.change_firstname)
    public void changeFirstName(View view){
        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setTitle("change First Name");
        final EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        builder.setPositiveButton("OK", (dialog, which) -> {

                // The trimmed text is used throughout, so "  Ann " becomes "Ann". Whitespace-only
                // input leaves both the label and the user unchanged.
                if(!input.getText().toString().trim().isEmpty()){
                    firstnameVale.setText(input.getText().toString().trim());
                    if(user !=null){
                        user.setFirst_name(input.getText().toString().trim());
                        // The whole user object is passed, with its other fields as they were, so
                        // the saved record reflects every edit made so far.
                        profileVCiewModel.userInDb(user);

                    }


                }

        });
        // Cancel closes the dialog without touching the label or the user.
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }


    @OnClick(R.id.change_lastname)
    public void changeLastName(View view){
        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setTitle("change last Name");
        final EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);
        // Same flow as the first-name dialog, except the positive button uses the save_label
        // string resource.
        builder.setPositiveButton(R.string.save_label, (dialog, which) -> {
            if(!input.getText().toString().trim().isEmpty()){
                lastNameVale.setText(input.getText().toString().trim());
                if(user !=null){
                    user.setLast_name(input.getText().toString().trim());
                    profileVCiewModel.userInDb(user);
                }

             }

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    @OnClick(R.id.change_phone)
    public void changePhone(View view){
        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setTitle("change Phone");
        final EditText input = new EditText(getActivity());
        // The phone input type only selects the keyboard. Apart from the blank check, the text is
        // not checked for format.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        builder.setView(input);
        builder.setPositiveButton(R.string.save_label, (dialog, which) -> {
            if(!input.getText().toString().trim().isEmpty()){
                phoneValue.setText(input.getText().toString().trim());
                if(user !=null){
                    user.setContact_phone(input.getText().toString().trim());
                    profileVCiewModel.userInDb(user);

                }

            }

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    @OnClick(R.id.change_email)
    public void changeEmail(View view){
        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setTitle("change Email");
        final EditText input = new EditText(getActivity());
        // The email variation only affects the keyboard. The address content is not validated
        // before saving.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        builder.setView(input);
        builder.setPositiveButton(R.string.save_label, (dialog, which) -> {
            if(!input.getText().toString().trim().isEmpty()){
                emailValue.setText(input.getText().toString().trim());
                if(user !=null){
                    user.setEmail_address(input.getText().toString().trim());
                    profileVCiewModel.userInDb(user);
                }

            }

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();
    }

    /**
     * Same flow as the first-name dialog. The password is typed hidden and the label keeps the
     * mask.
     */
    @OnClick(R.id.change_password)
    public void changePassword(View view){
        AlertDialog.Builder builder= new AlertDialog.Builder(getActivity());
        builder.setTitle("change password");
        final EditText input = new EditText(getActivity());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setView(input);
        builder.setPositiveButton(R.string.save_label, (dialog, which) -> {
            if(!input.getText().toString().trim().isEmpty()){
                // The label is reset to the mask, so the typed password is never displayed.
                passwordValue.setText("**********");
                if(user !=null){
                    user.setPassword(input.getText().toString().trim());
                    profileVCiewModel.userInDb(user);
                }

            }

        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

        builder.show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references after the view is gone. A second unbind would throw.
        unbinder.unbind();
    }
}
