package com.cyrarix.awfarshop.view;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.dataBase.BranchController;
import com.cyrarix.awfarshop.utils.Utils;
import com.cyrarix.awfarshop.view.adapter.MainMenuAdapter;
import com.cyrarix.awfarshop.viewModel.SearchViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Searches the stored branch's menu categories by the typed text, or by the spoken text passed as
 * the "query" extra. A tap on a result opens its category.
 */
public class SearchActivity extends BaseActivity {

    private SearchViewModel viewModel;
    private RecyclerView results;
    private MainMenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        results = findViewById(R.id.search_results);
        results.setLayoutManager(new GridLayoutManager(this, Utils.getnumOfColums(150, this)));
        // The adapter appends pages, so each search gets a new one; null (an error) adds nothing.
        viewModel.getMainCategoryMutableLiveData().observe(this, categories -> {
            dissmisDilog();
            adapter.setCategoryList(categories);
        });
        EditText searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        String query = getIntent().getStringExtra("query");
        if (query != null) {
            searchInput.setText(query);
            search(query);
        }
    }

    private void search(String query) {
        adapter = new MainMenuAdapter(this);
        results.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        map.put("query", query);
        map.put("merchant_id", BranchController.getInstance().getBranch().getMerchantId());
        showLoading();
        viewModel.searchMenu(map);
    }
}
