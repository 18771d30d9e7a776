/*
 * Sits over OrderService for submitting bookings and carts and for loading order and booking
 * history. The Disposables of the booking and history requests are gathered in one
 * CompositeDisposable and cancelled together by clearComposit. Results and error flags are read
 * from the service's LiveData, which this class only passes through.
 */
package com.cyrarix.awfarshop.repos;

import androidx.lifecycle.LiveData;

import com.cyrarix.awfarshop.model.BookingItem;
import com.cyrarix.awfarshop.model.Cart;
import com.cyrarix.awfarshop.model.Order;
import com.cyrarix.awfarshop.model.request.BookingResponse;
import com.cyrarix.awfarshop.model.request.CartResponse;
import com.cyrarix.awfarshop.networking.apiServices.OrderService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class OrderRepo {
    private CompositeDisposable compositeDisposable ;
    private OrderService orderService;

    public OrderRepo() {
        compositeDisposable= new CompositeDisposable();
        orderService = new OrderService();
    }
    /**
     * Booking parameters are String-to-String, while the history loaders take Object values.
     */
    public void SubmitBook(Map<String,String> params){
        compositeDisposable.add(orderService.submitBooking(params));
    }
    public LiveData<Boolean> getNetworkError(){
        return orderService.getNetworkErrorLiveData();
    }
    public LiveData<Boolean> getIOError(){
        return orderService.getIOErrorLiveData();
    }
    public LiveData<BookingResponse> getBookingResponse(){
        return orderService.getBookingResponse();
    }
    public void loadUserOrderHistory(Map<String,Object>params){
        compositeDisposable.add(orderService.getOrderHistory(params));
    }
    public LiveData<List<Order>> getOrderLiveData(){
        return orderService.getOrderHistoryLiveData();
    }
    public void loaduserBookingHistory(Map<String, Object> params) {
        compositeDisposable.add(orderService.getBookingHistory(params));
    }
    public LiveData<List<BookingItem>> getBookingHistroyLiveData(){
        return orderService.getBookHistoryLiveData();
    }
    /**
     * After dispose, any request added to the composite is disposed immediately, so the repo is
     * meant to be used once.
     */
    public void clearComposit(){
        compositeDisposable.dispose();
    }

    public LiveData<CartResponse>getCartResponse(){
        return orderService.getCartResponseMutableLiveData();
    }
    /**
     * The outcome arrives through getCartResponse rather than as a return value.
     */
    public void submitOrder(Cart cart ){

        orderService.SubmitCart(cart);
    }
}
