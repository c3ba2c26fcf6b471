/*
 * Lets the user pick a province, city and area, type the rest of an address, and return the
 * combined text to the calling activity. Province data comes from the shared MineModel: tapping
 * the region field either opens the picker at once or asks the model to load the data. The
 * observer in loadData then fills three index-aligned lists and opens the picker. The picker's
 * selection writes the region text. The confirm menu item joins that text with the typed detail,
 * saves it and finishes the activity with the result.
 */
package com.lanvano.railcomcloudplatform.module.mine.healthpunch;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.ProvinceCityAreaItem;
import com.lanvano.railcomcloudplatform.databinding.AddressFormBinding;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.fragment.BaseTitleFragment;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class AddressFrag extends BaseTitleFragment implements View.OnClickListener {


    /**
     * The three lists run parallel by index, the shape the picker needs for linked columns:
     * cities.get(i) holds the cities of provinces.get(i), and areas.get(i).get(j) holds the areas
     * of city j in province i.
     */
    private List<ProvinceCityAreaItem> provinces = new ArrayList();
    private List<List<ProvinceCityAreaItem>> cities = new ArrayList();
    private List<List<List<ProvinceCityAreaItem>>> areas = new ArrayList();

    private AddressFormBinding binding;

    private MineModel mineModel;
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;

    @Override
    protected View createContentView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate( inflater, R.layout.frag_address, container, false );
        binding.setHandler( this );
        // The model is scoped to the host activity, so the load request made in onClick and the
        // observer registered in loadData share one instance.
        mineModel = AddressAct.obtainMineModel(requireActivity());
        applyDefaultNavigation();
        setTitle("地址");
        addMenuItemWithTitle(R.integer.menu_item_confirm, getString(R.string.confirm));

        // Clicks on the region text go to onClick, which loads the data or opens the picker.
        binding.tvProvinces.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        mineModel.provinceCityAreaResult.observe(this, resource -> {
            Preconditions.checkNotNull( resource );
            // The loading dialog is looked up by tag so that repeated loading updates reuse the
            // one already shown instead of stacking a new dialog.
            CustomDialogFragCompat customDialogFragCompat = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag( "TAG_LOADING_DIALOG" );
            if( customDialogFragCompat == null ) {
                customDialogFragCompat = CustomDialogFragCompat.newInstance( null );
            }
            String msg;
            // status: 0 loading, 1 success, 2 error
            switch( resource.status ) {
                case 0:
                    if( !customDialogFragCompat.isAdded() ) {
                        customDialogFragCompat.show( requireFragmentManager(), "TAG_LOADING_DIALOG" );
                    }
                    break;
                case 1:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    assert resource.data != null;
                    if(EmptyUtils.isNotEmpty(resource.data)){
                        List<ProvinceCityAreaItem> items = resource.data;

                        // Appending and then deriving the city and area lists keeps all three
                        // lists aligned by province index.
                        provinces.addAll(items);

                        buildAreaLists(provinces);
                    }else{
                        ToastUtils.showLong("无数据");
                    }
                    break;
                case 2:
                    if( customDialogFragCompat.isVisible() ) {
                        customDialogFragCompat.dismiss();
                    }
                    msg = resource.message;
                    ToastUtils.showLong( msg );
                    break;
            }
        } );
    }

    @Override
    protected boolean onMenuItemClick(int menuId, String title) {
        if(menuId == R.integer.menu_item_confirm){
            // Both the picked region and the typed detail must be non-empty; otherwise only a
            // toast is shown and the activity stays open.
            if(TextUtils.isEmpty(binding.tvProvinces.getText().toString()) ||
                    TextUtils.isEmpty(binding.edtAdd.getText().toString())){
                ToastUtils.showLong("请填写完整地址!");
            }else{

                // The parts are joined with no separator: a region "ABC" and detail "No. 5" give
                // "ABCNo. 5".
                String address = binding.tvProvinces.getText().toString() + binding.edtAdd.getText().toString();

                // The same string is kept in the session data store under "site" and returned to
                // the caller under "code_result" with RESULT_OK.
                UserSession.getInstance().getDataStore().put("site",address);

                Intent intent = new Intent();
                intent.putExtra("code_result", address );
                requireActivity().setResult( Activity.RESULT_OK,intent );
                requireActivity().finish();
            }
        }
        return super.onMenuItemClick(menuId, title);
    }

    /**
     * For each province, adds its subordinate list as its cities, then collects each city's
     * subordinate list as that province's areas. Index i in every list therefore refers to the
     * same province. Ends by opening the picker.
     */
    private void buildAreaLists(List<ProvinceCityAreaItem> provinces) {
        for (ProvinceCityAreaItem province : provinces) {
            cities.add(province.getSubordinate());

            List<List<ProvinceCityAreaItem>> lists = new ArrayList<>();
            for( ProvinceCityAreaItem city : province.getSubordinate() ) {
                lists.add( city.getSubordinate() );
            }
            areas.add(lists);
        }

        showPicker();
    }

    private void showPicker(){
        // The picker is built and given the lists only on first use; later calls just show it
        // again.
        if( pickerView == null ) {
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(requireActivity(), (com.bigkoo.pickerview.listener.OnOptionsSelectListener) (options1, options2, options3, v) -> {
                // The three indices pick a province, a city in it and an area in that city. For
                // example (1, 0, 2) joins provinces[1], cities[1][0] and areas[1][0][2] names into
                // one string.
                String tx = provinces.get(options1).getName()
                        + cities.get(options1).get(options2).getName()
                        + areas.get(options1).get(options2).get(options3).getName();
                binding.tvProvinces.setText(tx);
            }).build();
            pickerView.setPicker(provinces, cities, areas);
        }
        pickerView.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_provinces:
                // With no province data yet, the click starts a load, and the observer in loadData
                // opens the picker once the success result arrives.
                if(EmptyUtils.isNotEmpty(provinces)){
                    showPicker();
                }else{
                    mineModel.loadProvinceCityAreas();
                }
                break;
        }
    }
}
