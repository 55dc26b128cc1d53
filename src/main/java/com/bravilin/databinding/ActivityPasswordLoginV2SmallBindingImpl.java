/*
 * Keeps the password login screen's views in step with a LoginViewModel. setLoginViewModel and
 * invalidateAll set bits in the shared dirtyFlags word and request a rebind, while observed
 * objects report through onFieldChange, which routes each slot to a handler that sets that slot's
 * bit. executeBindings snapshots and clears the flags under the lock, reads and re-registers only
 * the view-model values whose bits are set, writes the matching views, then runs the nested
 * bindings. Two InverseBindingListeners carry EditText edits back into ObservableFields of the
 * view model.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.AreaCode;
import com.bravilin.module.user.login.LoginViewModel;
import com.priveno.library.binding.ViewBindingAdapter2;
import com.priveno.library.command.CommandHolder;

public class ActivityPasswordLoginV2SmallBindingImpl extends ActivityPasswordLoginV2SmallBinding {
   /**
    * 16 is the total slot count; setIncludes below records which slots are filled by included
    * layouts.
    */
   @Nullable
   private static final IncludedLayouts includedLayouts = new IncludedLayouts(16);
   /**
    * Views reached through their ids rather than binding tags, placed in slots 13 to 15.
    */
   @Nullable
   private static final SparseIntArray viewIdMap;
   /**
    * Created once in the constructor and attached to the two EditTexts during a full rebind.
    */
   private InverseBindingListener passwordEditTextandroidTextAttrChanged;
   private InverseBindingListener phoneEditTextandroidTextAttrChanged;
   /**
    * Read and written under this object's lock. Bits: 1 the areaCode field, 4 the AreaCode value,
    * 512 its code property, 16 and 64 the string fields in slots 4 and 6, 2/8/32/128 the button
    * bindings, 256 a new view model, 1024 a full rebind.
    */
   private long dirtyFlags;
   @NonNull
   private final ConstraintLayout innerLayout;
   @Nullable
   private final IncludeLoginAgreementBinding loginAgreementBinding;
   @NonNull
   private final EditText passwordEditText;
   @NonNull
   private final NestedScrollView scrollView;

   static {
      // Slot 1 (the inner layout) holds the agreement include in slot 8; slot 7 (the content
      // layout) holds four button includes in slots 9 to 12.
      includedLayouts.setIncludes(1, new String[]{"include_login_agreement"}, new int[]{8}, new int[]{R.layout.include_login_agreement});
      includedLayouts.setIncludes(7, new String[]{"layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn", "layout_third_login_btn"}, new int[]{9, 10, 11, 12}, new int[]{R.layout.layout_third_login_btn, R.layout.layout_third_login_btn, R.layout.layout_third_login_btn, R.layout.layout_third_login_btn});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.iv_logo, 13);
      viewIdMap.put(R.id.login_card, 14);
      viewIdMap.put(R.id.tv_title, 15);
   }

   public ActivityPasswordLoginV2SmallBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      // Slots 0 to 12 come from tagged views and includes, 13 to 15 from the id table.
      this(component, view, mapBindings(component, view, 16, includedLayouts, viewIdMap));
   }

   private ActivityPasswordLoginV2SmallBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // 8 is the number of observable slots (0 to 7) that onFieldChange dispatches. Arguments
      // follow the superclass order, so the verify-code button comes from slot 12 while the other
      // three buttons come from 9 to 11.
      super(component, view, 8, (TextView)bindings[2], (LayoutThirdLoginBtnBinding)bindings[12], (LayoutThirdLoginBtnBinding)bindings[9], (LayoutThirdLoginBtnBinding)bindings[10], (LayoutThirdLoginBtnBinding)bindings[11], (EditText)bindings[4], (ImageView)bindings[13], (ConstraintLayout)bindings[7], (LinearLayout)bindings[14], (Button)bindings[6], (TextView)bindings[5], (TextView)bindings[15]);
      this.phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityPasswordLoginV2SmallBindingImpl.this.phoneEditText);
            LoginViewModel viewModel = ActivityPasswordLoginV2SmallBindingImpl.this.loginViewModel;
            // Edits made before a view model is set, or while its field is null, are dropped.
            if (viewModel != null) {
               ObservableField<String> field = viewModel.password;
               if (field != null) {
                  field.set(text);
               }
            }
         }
      };
      this.passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityPasswordLoginV2SmallBindingImpl.this.passwordEditText);
            LoginViewModel viewModel = ActivityPasswordLoginV2SmallBindingImpl.this.loginViewModel;
            if (viewModel != null) {
               ObservableField<String> field = viewModel.phone;
               if (field != null) {
                  field.set(text);
               }
            }
         }
      };
      this.dirtyFlags = -1L;
      // Tags used to locate views are cleared once their slots are filled.
      this.areaCodeText.setTag(null);
      // Registers each included binding as a child so its rebind requests go through this binding.
      this.setContainedBinding(this.verifyCodeLoginBtn);
      this.setContainedBinding(this.qqLoginBtn);
      this.setContainedBinding(this.weiboLoginBtn);
      this.setContainedBinding(this.weixinLoginBtn);
      this.phoneEditText.setTag(null);
      this.contentLayout.setTag(null);
      this.loginButton.setTag(null);
      this.scrollView = (NestedScrollView)bindings[0];
      this.scrollView.setTag(null);
      this.innerLayout = (ConstraintLayout)bindings[1];
      this.innerLayout.setTag(null);
      this.loginAgreementBinding = (IncludeLoginAgreementBinding)bindings[8];
      this.setContainedBinding(this.loginAgreementBinding);
      this.passwordEditText = (EditText)bindings[3];
      this.passwordEditText.setTag(null);
      this.secondaryActionText.setTag(null);
      this.setRootTag(view);
      // Sets bit 1024 and invalidates the nested bindings, so the first pass writes every view.
      this.invalidateAll();
   }

   /**
    * Slot 0 holds the areaCode ObservableField; id 0 means the whole value changed and sets bit 1.
    * Any other id returns false, so no rebind is requested.
    */
   private boolean onAreaCodeObservableChanged(ObservableField<AreaCode> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 2 holds the AreaCode itself; a whole-object change sets bit 4.
    */
   private boolean onAreaCodeValueChanged(AreaCode areaCode, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      // 47 is the generated id of the area code's "code" property
      if (fieldId == 47) {
         synchronized (this) {
            // 512 lies inside the 0x705 mask, so only the area code text is recomputed.
            this.dirtyFlags |= 512L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 6: bit 64 selects the 0x540 block, which re-reads the field registered in slot 6.
    */
   private boolean onPasswordFieldChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 4: bit 16 selects the 0x510 block, which re-reads the field registered in slot 4.
    */
   private boolean onPhoneFieldChanged(ObservableField<String> field, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Slot 7 maps to bit 128; slots 1, 5 and 3 below map to 2, 32 and 8.
    */
   private boolean onThirdLoginBtnFourChanged(LayoutThirdLoginBtnBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }
      return false;
   }

   private boolean onThirdLoginBtnOneChanged(LayoutThirdLoginBtnBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   private boolean onThirdLoginBtnThreeChanged(LayoutThirdLoginBtnBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }
      return false;
   }

   private boolean onThirdLoginBtnTwoChanged(LayoutThirdLoginBtnBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
      // triggers another pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LoginViewModel viewModel = this.loginViewModel;
      String areaCodeString;
      CommandHolder weixinLoginCommand;
      CommandHolder qqLoginCommand;
      CommandHolder forgetPasswordCommand;
      CommandHolder loginCommand;
      CommandHolder weiboLoginCommand;
      String verifyCode;
      String phone;
      // 0x755 is the union of bits 1, 4, 16, 64, 256, 512 and 1024. Example: after
      // setLoginViewModel flags is 256, and 256 ANDed with this or with any inner mask is
      // non-zero, so all blocks run.
      if ((flags & 0x755L) != 0L) {
         // 0x705 is bits 1, 4, 256, 512 and 1024: a new view model, a new AreaCode in the field, a
         // change to that object or its code, or a full rebind.
         if ((flags & 0x705L) != 0L) {
            ObservableField<AreaCode> areaCodeField;
            if (viewModel != null) {
               areaCodeField = viewModel.areaCode;
            } else {
               areaCodeField = null;
            }
            // Moves slot 0's listener to the current field, or drops it when null, so a replaced
            // view model stops notifying this binding.
            this.updateRegistration(0, areaCodeField);
            AreaCode areaCode;
            if (areaCodeField != null) {
               areaCode = areaCodeField.get();
            } else {
               areaCode = null;
            }
            // Watching the AreaCode in slot 2 lets changes inside it, not only replacement in the
            // field, trigger a rebind.
            this.updateRegistration(2, areaCode);
            areaCodeString = "+" + (areaCode != null ? areaCode.getCode() : null);
         } else {
            areaCodeString = null;
         }

         // 0x500 is bits 256 and 1024: commands are re-read only when the view model is set or on
         // a full rebind, not on field changes.
         if ((flags & 0x500L) != 0L && viewModel != null) {
            weixinLoginCommand = viewModel.weixinLoginCommand;
            qqLoginCommand = viewModel.qqLoginCommand;
            forgetPasswordCommand = viewModel.forgetPasswordCommand;
            loginCommand = viewModel.passwordLoginCommand;
            weiboLoginCommand = viewModel.sinaLoginCommand;
         } else {
            loginCommand = null;
            weiboLoginCommand = null;
            weixinLoginCommand = null;
            qqLoginCommand = null;
            forgetPasswordCommand = null;
         }

         // 0x510 adds bit 16, so a change to the field registered in slot 4 re-reads just that
         // value.
         if ((flags & 0x510L) != 0L) {
            ObservableField<String> verifyCodeField;
            if (viewModel != null) {
               verifyCodeField = viewModel.password;
            } else {
               verifyCodeField = null;
            }
            this.updateRegistration(4, verifyCodeField);
            if (verifyCodeField != null) {
               verifyCode = verifyCodeField.get();
            } else {
               verifyCode = null;
            }
         } else {
            verifyCode = null;
         }

         // 0x540 adds bit 64 for the field registered in slot 6.
         if ((flags & 0x540L) != 0L) {
            ObservableField<String> phoneField;
            if (viewModel != null) {
               phoneField = viewModel.phone;
            } else {
               phoneField = null;
            }
            this.updateRegistration(6, phoneField);
            if (phoneField != null) {
               phone = phoneField.get();
            } else {
               phone = null;
            }
         } else {
            phone = null;
         }
      } else {
         // No relevant bit set: locals stay null, and the same masks below skip every view write
         // that would use them.
         areaCodeString = null;
         phone = null;
         verifyCode = null;
         loginCommand = null;
         weiboLoginCommand = null;
         weixinLoginCommand = null;
         qqLoginCommand = null;
         forgetPasswordCommand = null;
      }

      if ((flags & 0x705L) != 0L) {
         TextViewBindingAdapter.setText(this.areaCodeText, areaCodeString);
      }

      // Bit 1024 is set by invalidateAll, so titles, icons and text watchers are installed on a
      // full rebind rather than on every change.
      if ((flags & 0x400L) != 0L) {
         this.verifyCodeLoginBtn.setTitle("\u9a8c\u8bc1\u7801\u767b\u5f55");
         // Drawables are resolved against the root view's context through AppCompatResources.
         this.verifyCodeLoginBtn.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.btn_login_verify_code));
         this.qqLoginBtn.setTitle("QQ");
         this.qqLoginBtn.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.btn_qq_selector));
         this.weiboLoginBtn.setTitle("\u5fae\u535a");
         this.weiboLoginBtn.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.btn_weibo_selector));
         this.weixinLoginBtn.setTitle("\u5fae\u4fe1");
         this.weixinLoginBtn.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.btn_weixin_selector));
         // Only the after-change callback is supplied; it feeds each edit to the inverse listener.
         TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, this.phoneEditTextandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordEditTextandroidTextAttrChanged);
      }

      if ((flags & 0x500L) != 0L) {
         this.qqLoginBtn.setCommand(qqLoginCommand);
         this.weiboLoginBtn.setCommand(weiboLoginCommand);
         this.weixinLoginBtn.setCommand(weixinLoginCommand);
         ViewBindingAdapter2.bindOnClick(this.loginButton, loginCommand);
         // The agreement binding receives the same view model, null included.
         this.loginAgreementBinding.setViewModel(viewModel);
         ViewBindingAdapter2.bindOnClick(this.secondaryActionText, forgetPasswordCommand);
      }

      if ((flags & 0x510L) != 0L) {
         // TextViewBindingAdapter.setText skips the write when the text is unchanged, so an echo
         // of the user's own edit does not reset the cursor.
         TextViewBindingAdapter.setText(this.phoneEditText, verifyCode);
      }

      if ((flags & 0x540L) != 0L) {
         TextViewBindingAdapter.setText(this.passwordEditText, phone);
      }

      // Nested bindings run after this binding's own writes, within the same pass.
      ViewDataBinding.executeBindingsOn(this.loginAgreementBinding);
      ViewDataBinding.executeBindingsOn(this.qqLoginBtn);
      ViewDataBinding.executeBindingsOn(this.weiboLoginBtn);
      ViewDataBinding.executeBindingsOn(this.weixinLoginBtn);
      ViewDataBinding.executeBindingsOn(this.verifyCodeLoginBtn);
   }

   @Override
   public boolean hasPendingBindings() {
      // The lock covers only this binding's flags; nested bindings are checked through their own.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.loginAgreementBinding.hasPendingBindings()) {
         return true;
      }
      if (this.qqLoginBtn.hasPendingBindings()) {
         return true;
      }
      if (this.weiboLoginBtn.hasPendingBindings()) {
         return true;
      }
      if (this.weixinLoginBtn.hasPendingBindings()) {
         return true;
      }
      if (this.verifyCodeLoginBtn.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: 0x400 falls inside every mask executeBindings tests, so other
         // pending bits add nothing.
         this.dirtyFlags = 1024L;
      }
      this.loginAgreementBinding.invalidateAll();
      this.qqLoginBtn.invalidateAll();
      this.weiboLoginBtn.invalidateAll();
      this.weixinLoginBtn.invalidateAll();
      this.verifyCodeLoginBtn.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0, 2, 4 and 6 are registered in executeBindings; 1, 3, 5 and 7 belong to the button
      // bindings. Returning false means the change is ignored and no rebind is requested.
      switch(localFieldId) {
      case 0:
         return this.onAreaCodeObservableChanged((ObservableField)object, fieldId);
      case 1:
         return this.onThirdLoginBtnOneChanged((LayoutThirdLoginBtnBinding)object, fieldId);
      case 2:
         return this.onAreaCodeValueChanged((AreaCode)object, fieldId);
      case 3:
         return this.onThirdLoginBtnTwoChanged((LayoutThirdLoginBtnBinding)object, fieldId);
      case 4:
         return this.onPhoneFieldChanged((ObservableField)object, fieldId);
      case 5:
         return this.onThirdLoginBtnThreeChanged((LayoutThirdLoginBtnBinding)object, fieldId);
      case 6:
         return this.onPasswordFieldChanged((ObservableField)object, fieldId);
      case 7:
         return this.onThirdLoginBtnFourChanged((LayoutThirdLoginBtnBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      // Nested bindings get the same owner so any LiveData they observe follows the same
      // lifecycle.
      super.setLifecycleOwner(owner);
      this.loginAgreementBinding.setLifecycleOwner(owner);
      this.qqLoginBtn.setLifecycleOwner(owner);
      this.weiboLoginBtn.setLifecycleOwner(owner);
      this.weixinLoginBtn.setLifecycleOwner(owner);
      this.verifyCodeLoginBtn.setLifecycleOwner(owner);
   }

   @Override
   public void setLoginViewModel(@Nullable LoginViewModel loginViewModel) {
      // Stored before the dirty bit, outside the lock; notifyPropertyChanged informs observers of
      // this binding and requestRebind schedules the pass.
      this.loginViewModel = loginViewModel;
      synchronized (this) {
         this.dirtyFlags |= 256L;
      }
      // 212 is the generated id of the loginViewModel variable
      this.notifyPropertyChanged(212);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Any other id returns false so the caller knows the variable was not handled.
      if (212 == variableId) {
         this.setLoginViewModel((LoginViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
