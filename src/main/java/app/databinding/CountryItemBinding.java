/*
 * Abstract holder for a country row: four views stored as public fields, plus two bindable inputs,
 * a Context and a Country, that subclasses set. The constructor only assigns the views passed in.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.evvotec.englisheveryday.entities.Country;

public abstract class CountryItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final RadioButton selectButton;
    /**
     * Written through setContext and setCountry in the implementation, which assign it without
     * scheduling a rebind.
     */
    @Bindable
    protected Context context;
    @Bindable
    protected Country country;

    protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, AppCompatImageView flagImage, AppCompatTextView nameText, RadioButton selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.selectButton = selectButton;
    }

}
