/*
 * Binds a Remind and a RemindHandler to a card item layout. The remind supplies its text, mention,
 * time, image, box text and type. Its sender User supplies the nickname, the gender icon and the
 * user for the included small avatar. The handler supplies the click actions. Setters and observed
 * sender changes set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears those bits under the lock and updates only the view groups whose bits are set. The
 * included avatar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.bravilin.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.Remind;
import com.bravilin.entries.User;
import com.bravilin.handlers.RemindHandler;
import com.bravilin.utils.DateUtils2;
import com.bravilin.utils.ImageLoadUtils;
import com.bravilin.utils.TextFormatUtils;

import java.util.Date;

public class ItemRemindBindingImpl extends ItemRemindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tree has 11 binding slots. Slot 1 hosts an included avatar layout whose binding
        // lands in slot 10, which is why mapBindings is asked for 11 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_user_avatar_small"},
            new int[] {10},
            new int[] {com.bravilin.R.layout.include_user_avatar_small});
        // No id-only views are mapped, so every slot in the bindings array comes from a tagged
        // view or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Holds the binding of the included avatar layout rather than a plain view. Its user and
     * handler are pushed in from executeBindings.
     */
    @Nullable
    private final com.bravilin.databinding.IncludeUserAvatarSmallBinding mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.bravilin.widgets.ContentTextView mboundView9;
    // listeners
    private ItemClickListener mHandlerOnClickItemAndroidViewViewOnClickListener;
    private ReplyClickListener mHandlerReplyAndroidViewViewOnClickListener;

    public ItemRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 11 slots from root and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the remind's sender User is watched, as
        // field 0. The four casts fill the base class's public views in the order content,
        // iconImage, rootLayout, secondaryContentText.
        super(bindingComponent, root, 1
            , (com.bravilin.widgets.ContentTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bravilin.widgets.ContentTextView) bindings[8]
            );
        // The tags served only to locate views during mapping, so they are reset to null.
        this.content.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryContentText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bravilin.databinding.IncludeUserAvatarSmallBinding) bindings[10];
        // Makes this binding the container of the included avatar binding.
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (com.bravilin.widgets.ContentTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask tested in executeBindings
                // (0xb, 0xa, 0xc), so all view groups rebind. Assigning instead of OR-ing replaces
                // the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar binding also counts, so the item is not reported
        // settled while the avatar still has to update.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 140 and 78 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not part of this layout.
        if (140 == variableId) {
            setRemind((com.bravilin.entries.Remind) variable);
        }
        else if (78 == variableId) {
            setHandler((com.bravilin.handlers.RemindHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemind(@Nullable com.bravilin.entries.Remind Remind) {
        // The remind itself is not registered for observation, so changes inside it show only
        // after setRemind is called again. Only its sender is observed, and that happens in
        // executeBindings.
        this.mRemind = Remind;
        synchronized(this) {
            // 0x2 feeds both the remind-driven views (mask 0xa) and the sender views (mask 0xb).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.bravilin.handlers.RemindHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 affects only the click and avatar-handler bindings under mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included avatar binding shares the same lifecycle owner.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sender User registered in executeBindings. Other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserFrom((com.bravilin.entries.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFrom(com.bravilin.entries.User UserFrom, int fieldId) {
        // Field id 0 is a whole-object change notice. Only that case marks the sender group (0x1)
        // dirty and returns true so a rebind follows. Notices for single User properties are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by setters during
            // this pass are kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Remind remind = mRemind;
        RemindHandler handler = mHandler;
        boolean remindIsNull;
        boolean imageEmpty;
        int typeVisibility;
        int mentionVisibility;
        User remindFrom;
        String boxText;
        String image;
        String formattedTime;
        String mention;
        String remindText;
        String nickName;
        Drawable genderDrawable;

        // Mask 0xb is a sender change (0x1), a remind change (0x2) or a full refresh (0x8). The
        // sender must be re-read whenever the remind changes, since it comes from
        // remind.getFrom().
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa is a remind change or a full refresh. Only then are text, image, time and
            // type recomputed, and with a null remind the format helpers still run on null inputs.
            if ((dirtyFlags & 0xaL) != 0) {
                Date time;
                String type;
                if (remind != null) {
                    boxText = remind.getBoxText();
                    image = remind.getImage();
                    time = remind.getTime();
                    type = remind.getType();
                } else {
                    type = null;
                    boxText = null;
                    image = null;
                    time = null;
                }
                remindIsNull = remind == null;
                mention = TextFormatUtils.formatRemindMention(remind);
                remindText = TextFormatUtils.formatRemindText(remind);
                // The bits OR-ed into the local dirtyFlags here and below record which branch was
                // taken. Only 0x10 (image present) and 0x40 (remind present) are read later, to
                // decide whether imageUrl and the box-text emptiness test are computed.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (remindIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                imageEmpty = TextUtils.isEmpty(image);
                formattedTime = DateUtils2.formatFriendlyTime(time);
                boolean commentRemind = "comment".equals(type);
                boolean mentionEmpty = TextUtils.isEmpty(mention);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (imageEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= commentRemind ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= mentionEmpty ? 0x8000L : 0x4000L;
                }
                // The reply marker mboundView4 shows only when the type is exactly "comment".
                // Calling equals on the literal makes a null type count as no match.
                typeVisibility = commentRemind ? View.VISIBLE : View.GONE;
                // For example, an empty or null mention makes the mention view GONE, and any
                // non-empty mention makes it VISIBLE.
                mentionVisibility = mentionEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These are placeholders. They are applied to views only under the same 0xa mask,
                // so they never reach the screen.
                imageEmpty = false;
                typeVisibility = 0;
                mentionVisibility = 0;
                remindIsNull = false;
                boxText = null;
                image = null;
                formattedTime = null;
                mention = null;
                remindText = null;
            }
            if (remind != null) {
                remindFrom = remind.getFrom();
            } else {
                remindFrom = null;
            }
            // Registers the current sender as local field 0 on every pass, so a new remind moves
            // observation to its own sender.
            updateRegistration(0, remindFrom);
            String gender;
            if (remindFrom != null) {
                gender = remindFrom.getGender();
                nickName = remindFrom.getNickName();
            } else {
                gender = null;
                nickName = null;
            }
            // gender value meaning "male"
            boolean male = "\u7537".equals(gender);
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= male ? 0x200L : 0x100L;
            }
            // The icon follows the male test above: the boy icon only on a match, and the girl
            // icon for any other value, including a null gender or sender.
            genderDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                    male ? R.drawable.icon_sex_boy : R.drawable.icon_sex_girl);
        } else {
            remindFrom = null;
            image = null;
            formattedTime = null;
            genderDrawable = null;
            boxText = null;
            mention = null;
            remindText = null;
            nickName = null;
            imageEmpty = false;
            typeVisibility = 0;
            mentionVisibility = 0;
            remindIsNull = false;
        }

        ItemClickListener localHandlerOnClickItemAndroidViewViewOnClickListener;
        ReplyClickListener localHandlerReplyAndroidViewViewOnClickListener;
        // Listeners are rebuilt on a handler change or a full refresh. With a null handler both
        // stay null, and the views below get null click listeners.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            if (mHandlerOnClickItemAndroidViewViewOnClickListener == null) {
                mHandlerOnClickItemAndroidViewViewOnClickListener = new ItemClickListener();
            }
            localHandlerOnClickItemAndroidViewViewOnClickListener = mHandlerOnClickItemAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerReplyAndroidViewViewOnClickListener == null) {
                mHandlerReplyAndroidViewViewOnClickListener = new ReplyClickListener();
            }
            localHandlerReplyAndroidViewViewOnClickListener = mHandlerReplyAndroidViewViewOnClickListener.setValue(handler);
        } else {
            localHandlerOnClickItemAndroidViewViewOnClickListener = null;
            localHandlerReplyAndroidViewViewOnClickListener = null;
        }

        int iconVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon hides when there is no remind or when its image string is null or empty.
            boolean hideIcon = remindIsNull ? true : imageEmpty;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hideIcon ? 0x2000L : 0x1000L;
            }
            iconVisibility = hideIcon ? View.GONE : View.VISIBLE;
        } else {
            iconVisibility = 0;
        }
        // Computed only when the image-present bit 0x10 was set above. For example, image "x"
        // gives "x_200x200.jpg".
        String imageUrl = (dirtyFlags & 0x10L) != 0 ? image + "_200x200.jpg" : null;
        // 0x40 means the remind was non-null, so the box hides when boxText is null or empty. For
        // a null remind this stays false and is forced to true just below.
        boolean hideBox = (dirtyFlags & 0x40L) != 0 ? TextUtils.isEmpty(boxText) : false;
        String iconUrl;
        int boxVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // An empty image yields an empty string instead of the sized URL, and the loader is
            // still called with it.
            iconUrl = imageEmpty ? "" : imageUrl;
            if (remindIsNull) {
                hideBox = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hideBox ? 0x20000L : 0x10000L;
            }
            boxVisibility = hideBox ? View.GONE : View.VISIBLE;
        } else {
            iconUrl = null;
            boxVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // These views are written only on a remind change or a full refresh, from the values
            // derived above.
            TextViewBindingAdapter.setText(this.content, remindText);
            this.iconImage.setVisibility(iconVisibility);
            ImageLoadUtils.loadFrescoImage(this.iconImage, iconUrl);
            this.rootLayout.setVisibility(boxVisibility);
            TextViewBindingAdapter.setText(this.secondaryContentText, boxText);
            TextViewBindingAdapter.setText(this.mboundView3, formattedTime);
            this.mboundView4.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, mention);
            this.mboundView9.setVisibility(mentionVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // rootLayout is both the box whose visibility depends on boxText and the target of the
            // item click.
            this.rootLayout.setOnClickListener(localHandlerOnClickItemAndroidViewViewOnClickListener);
            // The handler is also passed into the avatar binding as its user-shower callback.
            this.mboundView10.setUserShower(handler);
            this.mboundView4.setOnClickListener(localHandlerReplyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Sender views refresh on a sender change, a remind change or a full refresh.
            this.mboundView10.setUser(remindFrom);
            TextViewBindingAdapter.setDrawableRight(this.mboundView2, genderDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
        // Runs the included avatar binding's pending work in the same pass, after its new user and
        // handler have been set.
        executeBindingsOn(mboundView10);
    }

    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.RemindHandler value;
        /**
         * Stores the handler and returns this stub, or null when the handler is null, so a null
         * handler yields no click listener.
         */
        public ItemClickListener setValue(com.bravilin.handlers.RemindHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0);
        }
    }
    /**
     * Follows the same pattern as ItemClickListener, but clicks go to the handler's reply method.
     * It is attached to the reply marker.
     */
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private com.bravilin.handlers.RemindHandler value;
        public ReplyClickListener setValue(com.bravilin.handlers.RemindHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reply(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
