/*
 * Requests a user's order and booking histories through OrderRepo. It exposes the LiveData those
 * histories are read from, along with OrderRepo's network and IO error flags. Both history
 * LiveData are taken once in the constructor, and the load methods pass the caller's map to
 * OrderRepo unchanged. The stored user and the current branch are also offered to callers, and
 * onCleared clears OrderRepo's subscriptions.
 */
package com.cyrarix.awfarshop.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.model.BookingItem;
import com.cyrarix.awfarshop.model.Branch;
import com.cyrarix.awfarshop.model.Order;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.repos.OrderRepo;
import com.cyrarix.awfarshop.repos.UserRepo;

import java.util.List;
import java.util.Map;

public class OrederHistoryViewModel extends ViewModel {



    private OrderRepo orderRepo;
    private UserRepo userRepo;
    private LiveData<List<Order>> liveDataOder;
    private LiveData<List<BookingItem>> liveDataBookingHistory ;


    public LiveData<List<BookingItem>> getLiveDataBookingHistory() {
        return liveDataBookingHistory;
    }

    public OrederHistoryViewModel() {
        orderRepo = new OrderRepo();
        userRepo  = new UserRepo();
        liveDataOder =  orderRepo.getOrderLiveData();
        liveDataBookingHistory = orderRepo.getBookingHistroyLiveData();
    }

    public LiveData<List<Order>> getLiveDataOder() {
        return liveDataOder;
    }

    public User getCurrentUser(){

        return userRepo.getStoredUser();

    }


    /**
     * Read from BranchController on each call instead of being cached, so it reflects any branch
     * change.
     */
    public Branch getcurrentBranch(){
       return BranchController.getInstance().getBranch();

    }

    public void loadUserOrderHistory(Map<String,Object> orderHistory){
        orderRepo.loadUserOrderHistory(orderHistory);
    }


    /**
     * The booking history is requested through OrderRepo's loaduserBookingHistory, not the
     * order-history call above.
     */
    public void loadUserBookingHistory(Map<String,Object> orderHistory){
        orderRepo.loaduserBookingHistory(orderHistory);
    }


    public LiveData<Boolean> getNetworkError() {
        return orderRepo.getNetworkError();
    }

    public LiveData<Boolean> getIOError() {
        return orderRepo.getIOError();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        orderRepo.clearComposit();
    }


}
