/*
 * Binds a row of four article-type items, each an included item_article_type layout, to two lists.
 * One list supplies the ArticleType for each item and, through its size, the visibility of three
 * plain views. The other list supplies the ArticleTypeHandler for each item. Setters store a list,
 * set a dirty bit and request a rebind; executeBindings later reads the bits, pushes only the
 * affected values into the child bindings and then flushes each child. Positions past a list's end
 * give that item null.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravilin.R;
import com.bravilin.entries.ArticleType;
import com.bravilin.handlers.ArticleTypeHandler;

import java.util.List;

public class IncludeArticleTypeLineBindingImpl extends IncludeArticleTypeLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the outer and inner LinearLayouts at 0 and 1, three plain views at 2
        // to 4, and the four included item bindings at 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All four includes are registered under the view in slot 1, so mapBindings creates them
        // inside mContainer1 and puts their bindings in slots 5 through 8 in the order given.
        sIncludes.setIncludes(1, 
            new String[] {"item_article_type", "item_article_type", "item_article_type", "item_article_type"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.item_article_type, R.layout.item_article_type, R.layout.item_article_type, R.layout.item_article_type});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer0;
    @NonNull
    private final android.widget.LinearLayout mContainer1;
    @Nullable
    private final com.bravilin.databinding.ItemArticleTypeBinding mItemOne;
    @Nullable
    private final com.bravilin.databinding.ItemArticleTypeBinding mItemTwo;
    @Nullable
    private final com.bravilin.databinding.ItemArticleTypeBinding mItemThree;
    @Nullable
    private final com.bravilin.databinding.ItemArticleTypeBinding mItemFour;
    @NonNull
    private final android.view.View mViewOne;
    @NonNull
    private final android.view.View mViewTwo;
    @NonNull
    private final android.view.View mViewThree;

    public IncludeArticleTypeLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the nine-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeArticleTypeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: nothing in this layout is watched for property changes,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mContainer0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view
        // keeps no leftover binding tag.
        this.mContainer0.setTag(null);
        this.mContainer1 = (android.widget.LinearLayout) bindings[1];
        this.mContainer1.setTag(null);
        this.mItemOne = (com.bravilin.databinding.ItemArticleTypeBinding) bindings[5];
        // Registering each child as contained ties its rebinding to this parent.
        setContainedBinding(this.mItemOne);
        this.mItemTwo = (com.bravilin.databinding.ItemArticleTypeBinding) bindings[6];
        setContainedBinding(this.mItemTwo);
        this.mItemThree = (com.bravilin.databinding.ItemArticleTypeBinding) bindings[7];
        setContainedBinding(this.mItemThree);
        this.mItemFour = (com.bravilin.databinding.ItemArticleTypeBinding) bindings[8];
        setContainedBinding(this.mItemFour);
        this.mViewOne = (android.view.View) bindings[2];
        this.mViewOne.setTag(null);
        this.mViewTwo = (android.view.View) bindings[3];
        this.mViewTwo.setTag(null);
        this.mViewThree = (android.view.View) bindings[4];
        this.mViewThree.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values, even though
        // both lists are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and satisfies both the 0x5 and 0x6 masks in
                // executeBindings, so every value is recomputed. It is assigned rather than OR-ed,
                // because a full pass already covers any earlier bits.
                mDirtyFlags = 0x4L;
        }
        mItemOne.invalidateAll();
        mItemTwo.invalidateAll();
        mItemThree.invalidateAll();
        mItemFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. Children are queried only
            // when nothing is pending here, and the first busy child ends the scan.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mItemOne.hasPendingBindings()) {
            return true;
        }
        if (mItemTwo.hasPendingBindings()) {
            return true;
        }
        if (mItemThree.hasPendingBindings()) {
            return true;
        }
        if (mItemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 80 routes to setTypeList and id 194 to setLineList. Any other id changes nothing and
        // returns false.
        if (80 == variableId) {
            setTypeList((List) variable);
        }
        else if (194 == variableId) {
            setLineList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeList(@Nullable List TypeList) {
        // The argument is stored in the lineList field, so the list given here is the one
        // executeBindings reads for the four handlers under the 0x2 bit set below.
        this.lineList = TypeList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row collapse into one pass.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setLineList(@Nullable List LineList) {
        // Stored in the typeList field, whose 0x1 bit drives each item's ArticleType and the
        // visibility of the three views.
        this.typeList = LineList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observation inside the items follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mItemOne.setLifecycleOwner(lifecycleOwner);
        mItemTwo.setLifecycleOwner(lifecycleOwner);
        mItemThree.setLifecycleOwner(lifecycleOwner);
        mItemFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields ever registered, no field change can arrive that would need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List typeList = this.typeList;
        ArticleType articleTypeOne = null;
        ArticleType articleTypeThree = null;
        List lineList = this.lineList;
        ArticleType articleTypeTwo = null;
        int viewOneVISIBLEViewTwoVISIBLEViewThreeVISIBLE = 0;
        int viewThreeGONE = 0;
        boolean sizeTypeListGT0 = false;
        boolean sizeTypeListGT1 = false;
        boolean sizeTypeListGT2 = false;
        int typeListSize = 0;
        int viewTwoGONE = 0;
        ArticleTypeHandler handlerThree = null;
        ArticleTypeHandler handlerTwo = null;
        ArticleTypeHandler handlerFour = null;
        ArticleTypeHandler handlerOne = null;
        ArticleType articleTypeFour = null;

        // Mask 0x6 means the lineList field changed or a full rebind is pending; only then are the
        // four handlers reread.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null list leaves all four handlers null. getFromList also gives null for an
                // index past the end, so a two-element list gives items three and four a null
                // handler.
                if (lineList != null) {
                    // read lineList[1]
                    handlerTwo = (ArticleTypeHandler) getFromList(lineList, 1);
                    // read lineList[0]
                    handlerOne = (ArticleTypeHandler) getFromList(lineList, 0);
                    // read lineList[3]
                    handlerFour = (ArticleTypeHandler) getFromList(lineList, 3);
                    // read lineList[2]
                    handlerThree = (ArticleTypeHandler) getFromList(lineList, 2);
                }
        }
        // Mask 0x5 covers a new typeList field or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null typeList the size stays 0, so all three visibility values below come
                // out as 4.
                if (typeList != null) {
                    // read typeList[0]
                    articleTypeOne = (ArticleType) getFromList(typeList, 0);
                    // read typeList[2]
                    articleTypeThree = (ArticleType) getFromList(typeList, 2);
                    // read typeList[1]
                    articleTypeTwo = (ArticleType) getFromList(typeList, 1);
                    // read typeList.size()
                    typeListSize = typeList.size();
                    // read typeList[3]
                    articleTypeFour = (ArticleType) getFromList(typeList, 3);
                }


                // read typeList.size() > 1
                sizeTypeListGT1 = typeListSize > 1;
                // read typeList.size() > 2
                sizeTypeListGT2 = typeListSize > 2;
                // read typeList.size() > 0
                sizeTypeListGT0 = typeListSize > 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeTypeListGT1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeTypeListGT2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sizeTypeListGT0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read typeList.size() > 1 ? 0 : 4
                viewTwoGONE = ((sizeTypeListGT1) ? (0) : (4));
                // read typeList.size() > 2 ? 0 : 4
                viewThreeGONE = ((sizeTypeListGT2) ? (0) : (4));
                // read typeList.size() > 0 ? 0 : 4
                viewOneVISIBLEViewTwoVISIBLEViewThreeVISIBLE = ((sizeTypeListGT0) ? (0) : (4));
        }
        // Handlers are pushed only when they were reread, so a typeList change on its own leaves
        // the item handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mItemOne.setArticleTypeHandler(handlerOne);
            this.mItemTwo.setArticleTypeHandler(handlerTwo);
            this.mItemThree.setArticleTypeHandler(handlerThree);
            this.mItemFour.setArticleTypeHandler(handlerFour);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each item gets the ArticleType at its own index; with three types, the fourth item
            // receives null.
            this.mItemOne.setArticleType(articleTypeOne);
            this.mItemTwo.setArticleType(articleTypeTwo);
            this.mItemThree.setArticleType(articleTypeThree);
            this.mItemFour.setArticleType(articleTypeFour);
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. With three types, views one and two are
            // visible (size > 0 and size > 1) and view three is invisible (size is not > 2).
            this.mViewOne.setVisibility(viewOneVISIBLEViewTwoVISIBLEViewThreeVISIBLE);
            this.mViewTwo.setVisibility(viewTwoGONE);
            this.mViewThree.setVisibility(viewThreeGONE);
        }
        // Children are flushed on every pass, even when none of this binding's bits were set, so
        // changes pending inside an item are applied here too.
        executeBindingsOn(mItemOne);
        executeBindingsOn(mItemTwo);
        executeBindingsOn(mItemThree);
        executeBindingsOn(mItemFour);
    }
    // dirty flag: 0x1 typeList, 0x2 lineList, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
