/*
 * Holds typed references to the views of the user-center shop layout and to the UserCenterData
 * variable they display, and provides the static entry points that inflate or bind that layout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and only the default-component overloads differ by supplying
 * DataBindingUtil.getDefaultComponent(). The subclass IncludeUserCenterShopBindingImpl fills the
 * final view fields through the protected constructor and implements setUserCenterData. That
 * setter stores the value in mUserCenterData and schedules the view update, and getUserCenterData
 * reads the value back.
 */
package com.bravilin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.R;
import com.bravilin.entries.UserCenterData;

public abstract class IncludeUserCenterShopBinding extends ViewDataBinding {

  /**
   * Six container views, one per shop entry block. They carry no binding expressions, so the
   * subclass finds them by id rather than by tag.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutEvaluation;

  @NonNull
  public final ConstraintLayout layoutGrass;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final ConstraintLayout layoutStore;

  /**
   * Six icon views and six label views follow; the subclass writes the icons and names from the
   * shop-tool list into them on each binding pass.
   */
  @NonNull
  public final ImageView shopFive;

  @NonNull
  public final ImageView shopFour;

  @NonNull
  public final ImageView shopOne;

  @NonNull
  public final ImageView shopThree;

  @NonNull
  public final ImageView shopTwo;

  @NonNull
  public final ImageView shopZero;

  @NonNull
  public final TextView txtShopFive;

  @NonNull
  public final TextView txtShopFour;

  @NonNull
  public final TextView txtShopOne;

  @NonNull
  public final TextView txtShopThree;

  @NonNull
  public final TextView txtShopTwo;

  @NonNull
  public final TextView txtShopZero;

  /**
   * The last value passed to setUserCenterData. It is null until a value is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected UserCenterData mUserCenterData;

  /**
   * Receives views the subclass has already resolved. _localFieldCount is the number of observable
   * slots the base class tracks, and the subclass passes 1 for its single UserCenterData
   * registration.
   */
  protected IncludeUserCenterShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAddress, ConstraintLayout layoutCoupon,
      ConstraintLayout layoutEvaluation, ConstraintLayout layoutGrass,
      ConstraintLayout layoutRecord, ConstraintLayout layoutStore, ImageView shopFive,
      ImageView shopFour, ImageView shopOne, ImageView shopThree, ImageView shopTwo,
      ImageView shopZero, TextView txtShopFive, TextView txtShopFour, TextView txtShopOne,
      TextView txtShopThree, TextView txtShopTwo, TextView txtShopZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddress = layoutAddress;
    this.layoutCoupon = layoutCoupon;
    this.layoutEvaluation = layoutEvaluation;
    this.layoutGrass = layoutGrass;
    this.layoutRecord = layoutRecord;
    this.layoutStore = layoutStore;
    this.shopFive = shopFive;
    this.shopFour = shopFour;
    this.shopOne = shopOne;
    this.shopThree = shopThree;
    this.shopTwo = shopTwo;
    this.shopZero = shopZero;
    this.txtShopFive = txtShopFive;
    this.txtShopFour = txtShopFour;
    this.txtShopOne = txtShopOne;
    this.txtShopThree = txtShopThree;
    this.txtShopTwo = txtShopTwo;
    this.txtShopZero = txtShopZero;
  }

  /**
   * The subclass implements this to store the value, register for its change notifications and
   * request a rebind.
   */
  public abstract void setUserCenterData(@Nullable UserCenterData userCenterData);

  @Nullable
  public UserCenterData getUserCenterData() {
    return mUserCenterData;
  }

  /**
   * Inflates a detached instance with the default binding component, so the caller must add the
   * root view to a hierarchy itself.
   */
  @NonNull
  public static IncludeUserCenterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root gets no layout params from a
    // parent.
    return (IncludeUserCenterShopBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_user_center_shop, null, false, component);
  }

  /**
   * Passing a parent lets the inflater derive layout params from it, and with attachToParent true
   * the root is also added to that parent.
   */
  @NonNull
  public static IncludeUserCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeUserCenterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (IncludeUserCenterShopBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_user_center_shop, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static IncludeUserCenterShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the data of the View. Use this method only with e.g. included data bindings.
   * For "regular" layouts, consider to use {@link DataBindingUtil#bind(View)}
   */
  @Deprecated
  public static IncludeUserCenterShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this class, so the view must
    // come from include_user_center_shop.
    return (IncludeUserCenterShopBinding)bind(component, view, R.layout.include_user_center_shop);
  }
}
