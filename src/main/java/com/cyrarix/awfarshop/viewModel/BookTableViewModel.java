/*
 * Holds the table booking form's date and time across configuration changes and sends the booking.
 * submitBooking adds the current branch's merchant id and the stored user's client id to the
 * caller's map as strings. It passes the map to OrderRepo, whose booking response and error
 * LiveData are exposed for the screen to observe. A Realm opened at construction serves user
 * lookups and is closed in onCleared.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.dataBase.UserController;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.model.request.BookingResponse;
import com.cyrarix.awfarshop.repos.OrderRepo;

import io.realm.Realm;

import java.util.Map;

import timber.log.Timber;

public class BookTableViewModel extends ViewModel {
    /**
     * Read once when the view model is created, so a later language change is not seen by this
     * instance.
     */
    final int LANG_ID = LanguageController.getInstance().getcurrentLanguage();
    OrderRepo orderRepo = new OrderRepo();
    Realm realm = Realm.getDefaultInstance();
    private String date, time;


    public int getLANG_ID() {
        return LANG_ID;
    }

    public LiveData<Boolean> getNetWorkErro() {
        return orderRepo.getNetworkError();
    }

    public LiveData<Boolean> getIOError() {
        return orderRepo.getIOError();
    }

    public LiveData<BookingResponse> getBookingResponse() {
        return orderRepo.getBookingResponse();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Mutates the caller's map, e.g. merchant 3 and client 12 add "merchant_id"="3" and
     * "user_id"="12", replacing any existing keys. It needs a stored branch and user.
     */
    public void submitBooking(Map<String, String> data) {
        data.put("merchant_id", String.valueOf(BranchController.getInstance().getBranch().getMerchantId()));
        data.put("user_id", String.valueOf(UserController.getInstance().getCurrentUser(realm).getClient_id()));
        Timber.e("Booking Map " + data.toString());
        orderRepo.SubmitBook(data);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closes the one Realm instance this view model opened in its field initializer.
        realm.close();
    }

    public User getUser() {
        return UserController.getInstance().getCurrentUser(realm);
    }

    public Branch getBranch() {
        return BranchController.getInstance().getBranch();
    }
}
