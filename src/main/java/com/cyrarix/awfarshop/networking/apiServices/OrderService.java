/*
 * Submits carts and bookings and loads order and booking history over the network, exposing each
 * result through its own LiveData. Every method subscribes on IO, observes on the main thread and
 * returns a Disposable for the caller to keep. On success the response or its data goes to the
 * matching LiveData. On failure only DetectError runs, so that LiveData keeps its previous value
 * and observers learn of the error from the inherited error streams.
 */
package com.cyrarix.awfarshop.networking.apiServices;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrarix.awfarshop.model.BookingItem;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.Order;
import com.cyrarix.awfarshop.model.request.BookingHistoryResponse;
import com.cyrarix.awfarshop.model.request.BookingResponse;
import com.cyrarix.awfarshop.model.request.CartResponse;
import com.cyrarix.awfarshop.model.request.OrderHistoryRespponse;
import com.cyrarix.awfarshop.networking.NetworkError;
import com.cyrarix.awfarshop.networking.apiCalls.ApiManager;
import com.cyrarix.awfarshop.networking.apiCalls.OrderCalls;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class OrderService extends NetworkError {
    /**
     * Filled only by getOrderHistory with the data list of the response.
     */
    private MutableLiveData<List<Order>> orderHistoryLiveData  =new MutableLiveData<>();
    /**
     * Filled only by getBookingHistory.
     */
    private MutableLiveData<List<BookingItem>> bookHistoryLiveData  =new MutableLiveData<>();
    /**
     * Filled only by SubmitCart and exposed read-only through getCartResponseMutableLiveData.
     */
    private MutableLiveData<CartResponse>orderResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<BookingResponse>bookingResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Built once per service and used by SubmitCart and submitBooking; the two history loaders
     * build their own call object from a new ApiManager instead.
     */
    private OrderCalls orderCalls ;

    public OrderService() {
        orderCalls = new ApiManager().getOrderCalls();
    }

    public MutableLiveData<List<Order>> getOrderHistoryLiveData() {
        return orderHistoryLiveData;
    }

    public MutableLiveData<List<BookingItem>> getBookHistoryLiveData() {
        return bookHistoryLiveData;
    }

    public Disposable SubmitCart(Cart cart){
        return orderCalls.SubmitCart(cart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CartResponse>() {
                    @Override
                    public void onSuccess(CartResponse cartResponse) {
                            // The whole response is published, including any status it carries, so
                            // observers must inspect it themselves.
                            orderResponseMutableLiveData.setValue(cartResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        DetectError(e);
                    }
                });
    }
    /**
     * Returned as LiveData so observers cannot write to it; only SubmitCart sets its value.
     */
    public LiveData<CartResponse> getCartResponseMutableLiveData(){
        return orderResponseMutableLiveData;
    }
    public LiveData<BookingResponse> getBookingResponse(){

        return bookingResponseMutableLiveData;
    }

    /**
     * Takes a String-to-String map, unlike the history loaders, which take Map<String, Object>.
     */
    public Disposable submitBooking(Map<String,String> params){


        return orderCalls.SubmitBooking(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BookingResponse>() {
                    @Override
                    public void onSuccess(BookingResponse bookingResponse) {

                        bookingResponseMutableLiveData.setValue(bookingResponse);
                        // Logged at error level even though this is the success path.
                        Timber.e("Submit booking success");



                    }

                    @Override
                    public void onError(Throwable e) {
                        DetectError(e);
                        Timber.e("Submit Booking Error "+e.getMessage());
                    }
                });
    }

    public Disposable getOrderHistory(Map<String, Object> params  ){
            return new ApiManager().getOrderCalls().LoadOrderHistory(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<OrderHistoryRespponse>() {
                        @Override
                        public void onSuccess(OrderHistoryRespponse orderHistoryRespponse) {
                            // Publishes the data list as it is, so a null list reaches observers
                            // unchanged.
                            orderHistoryLiveData.setValue(orderHistoryRespponse.getData());
                        }
                        @Override
                        public void onError(Throwable e) {DetectError(e);}
                    });
        }
    public Disposable getBookingHistory(Map<String , Object> params ){
            return new ApiManager().getOrderCalls().loadBookHistory(params).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BookingHistoryResponse>() {
                        @Override
                        public void onSuccess(BookingHistoryResponse bookingHistoryResponse) {
                            // Publishes the data list as it is, without checks, like
                            // getOrderHistory.
                            bookHistoryLiveData.setValue(bookingHistoryResponse.getData());

                        }

                        @Override
                        public void onError(Throwable e) { DetectError(e);
                        }
                    });
    }


}
