/*
 * Binds Country items into item_country_new rows: the name text, a flag drawable found by the
 * country code, a check box and selected state taken from isSelect, and a click that passes the
 * country to the listener.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Country;
import androidx.databinding.DataBindingComponent;

public final class CountryAdapter extends BindingRecyclerAdapter {

    public final DataBindingComponent dataBindingComponent;
    public final CountryClickListener listener;
    public final Resources resources = App.instance.getResources();

    public CountryAdapter(DataBindingComponent dataBindingComponent, CountryClickListener listener) {
        super(new ItemDiffCallback(1));
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, Integer type) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_country_new,
                parent,
                false,
                dataBindingComponent);
    }

    @Override
    public final void onBindItem(ViewDataBinding binding, Object item) {
        Country country = (Country) item;
        // Bindings of any other type are left unchanged.
        if (!(binding instanceof ItemCountryNewBinding)) {
            return;
        }
        String code = country.getCode();
        // The code serves as a drawable name, and Android resource names cannot contain a hyphen,
        // so "zh-TW" becomes "zh_tw".
        if (code.equalsIgnoreCase("zh-TW")) {
            code = "zh_tw";
        }
        String packageName = App.instance.getPackageName();
        // getIdentifier returns 0 when no drawable has that name, and a 0 in
        // setCompoundDrawablesWithIntrinsicBounds shows no icon, so an unknown code leaves the
        // name without a flag.
        int resId = resources.getIdentifier(code, "drawable", packageName);
        ItemCountryNewBinding itemBinding = (ItemCountryNewBinding) binding;
        itemBinding.countryName.setText(country.getName());
        itemBinding.countryName.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);
        itemBinding.selectCheck.setChecked(country.isSelect());
        itemBinding.countryLayout.setSelected(country.isSelect());
        ViewUiUtils.setClickAction(itemBinding.getRoot(), v -> listener.onCountrySelect(country));
    }
}
