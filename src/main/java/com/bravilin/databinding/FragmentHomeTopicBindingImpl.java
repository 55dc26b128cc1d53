/*
 * Concrete binding that fills two topic rows of fragment_home_topic from index 0 and index 1 of
 * the topics and handlers lists. Setters and observed Topic changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose mask matches. Each displayed Topic is registered as an observable in local
 * slot 0 or 1, so its own change notifications reach onFieldChange. Click listeners are cached
 * objects that are re-pointed at the current TopicHandler on each rebind.
 */
package com.bravilin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.R;
import com.bravilin.entries.Topic;
import com.bravilin.handlers.TopicHandler;
import com.bravilin.widgets.ContentTextView;

import java.util.List;

public class FragmentHomeTopicBindingImpl extends FragmentHomeTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the "more" label is located by id, into slot 7 of the 8-entry bindings array; slots 0
    // to 6 are the bound views.
    sViewsWithIds.put(R.id.tv_topic_label_more, 7);
  }

  // cached click listeners, reused across rebinds
  private SecondTopicClickListener mSecondTopicClickListener;

  private FirstTopicClickListener mFirstTopicClickListener;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final ContentTextView mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final ContentTextView mboundView6;

  /**
   * Bits: 0x1 means the first Topic changed, 0x2 the second Topic changed, 0x4 handlers were set,
   * 0x8 topics were set, and 0x10 is a full invalidation.
   */
  private long mDirtyFlags;

  public FragmentHomeTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: slot 0 observes the first Topic and slot 1 the second.
    super(bindingComponent, root, 2
        , (TextView) bindings[7]
        );
    this.mDirtyFlags = 0xffffffffffffffffL;
    mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    mboundView3 = (ContentTextView) bindings[3];
    this.mboundView3.setTag(null);
    mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    mboundView6 = (ContentTextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x10, which every mask in executeBindings contains,
    // so the first pass writes all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 79 and 187 are the variable ids this binding matches to handlers and topics; any other id
    // returns false, telling the caller the variable is not part of this layout.
    if (79 == variableId) {
      setHandlers((List) variable);
    }
    else if (187 == variableId) {
      setTopics((List) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandlers(@Nullable List Handlers) {
    this.handlers = Handlers;
    synchronized(this) {
      // 0x4 is only in the 0x14 mask, so executeBindings refreshes just the click listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public void setTopics(@Nullable List Topics) {
    this.topics = Topics;
    synchronized(this) {
      // 0x8 falls in both the 0x19 and 0x1a masks, so both rows re-read their Topic while the
      // listeners are left alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFirstTopicChanged((Topic) object, fieldId);
      case 1 :
        return onSecondTopicChanged((Topic) object, fieldId);
    }
    return false;
  }
  private boolean onFirstTopicChanged(Topic FirstTopic, int fieldId) {
    // Only fieldId 0 marks row one dirty; any other property id returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondTopicChanged(Topic SecondTopic, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so flags set by another thread during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List handlers = this.handlers;
    List topics = this.topics;
    java.lang.String textViewReply = null;
    TopicHandler handlersGetFromListIndex0 = null;
    Topic topicsGetFromListIndex0 = null;
    java.lang.String textViewReply2 = null;
    TopicHandler handlersGetFromListIndex1 = null;
    java.lang.String textViewName1 = null;
    java.lang.String textViewName = null;
    Topic topicsGetFromListIndex1 = null;
    FirstTopicClickListener firstTopicClickListener = null;
    SecondTopicClickListener secondTopicClickListener = null;

    // 0x14 is handlers set (0x4) or full invalidation (0x10).
    if ((dirtyFlags & 0x14L) != 0) {
        // getFromList returns null for an index past the end, so a one-entry list leaves handler 1
        // null and row two gets a null listener.
        if (handlers != null) {
            // read handlers.get(1)
            handlersGetFromListIndex1 = (TopicHandler) getFromList(handlers, 1);
            // read handlers.get(0)
            handlersGetFromListIndex0 = (TopicHandler) getFromList(handlers, 0);
        }
        if (handlersGetFromListIndex1 != null) {
            if (mSecondTopicClickListener == null) {
                mSecondTopicClickListener = new SecondTopicClickListener();
            }
            // setValue returns null for a null handler, otherwise the cached listener itself, so
            // rebinding reuses one object per row.
            secondTopicClickListener = mSecondTopicClickListener.setValue(handlersGetFromListIndex1);
        }
        if (handlersGetFromListIndex0 != null) {
            if (mFirstTopicClickListener == null) {
                mFirstTopicClickListener = new FirstTopicClickListener();
            }
            firstTopicClickListener = mFirstTopicClickListener.setValue(handlersGetFromListIndex0);
        }
    }
    // 0x1b is the union of the two row masks: 0x1a (second Topic changed, topics set,
    // invalidation) and 0x19 (first Topic changed, topics set, invalidation).
    if ((dirtyFlags & 0x1bL) != 0) {

        if ((dirtyFlags & 0x1aL) != 0) {
                if (topics != null) {
                    // read topics.get(1)
                    topicsGetFromListIndex1 = (Topic) getFromList(topics, 1);
                }
            // Moves slot 1's observer to the Topic now at index 1, or drops it when that is null,
            // so a replaced Topic no longer marks this binding dirty.
            updateRegistration(1, topicsGetFromListIndex1);


                if (topicsGetFromListIndex1 != null) {
                    // read topics.get(1).name
                    textViewName1 = topicsGetFromListIndex1.getName();
                    // read topics.get(1).reply
                    textViewReply2 = topicsGetFromListIndex1.getReply();
                }
        }
        // Example: the first Topic reports a change, so dirtyFlags is 0x1; 0x1 & 0x19 is nonzero
        // but 0x1 & 0x1a is 0, so only row one is read and rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                if (topics != null) {
                    // read topics.get(0)
                    topicsGetFromListIndex0 = (Topic) getFromList(topics, 0);
                }
            updateRegistration(0, topicsGetFromListIndex0);


                if (topicsGetFromListIndex0 != null) {
                    // read topics.get(0).name
                    textViewName = topicsGetFromListIndex0.getName();
                    // read topics.get(0).reply
                    textViewReply = topicsGetFromListIndex0.getReply();
                }
        }
    }

    // Listeners, possibly null, go on the row containers mboundView1 and mboundView4, not on the
    // text views.
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView1.setOnClickListener(firstTopicClickListener);
        this.mboundView4.setOnClickListener(secondTopicClickListener);
    }
    // When the Topic is absent, the name and reply locals stay null and are still passed to
    // setText.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, textViewName);
        TextViewBindingAdapter.setText(this.mboundView3, textViewReply);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, textViewName1);
        TextViewBindingAdapter.setText(this.mboundView6, textViewReply2);
    }
  }

  /**
   * onClick passes the clicked view to the handler most recently given to setValue.
   */
  public static class FirstTopicClickListener implements android.view.View.OnClickListener{
    private TopicHandler value;
    public FirstTopicClickListener setValue(@Nullable TopicHandler value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.showTopic(arg0);
    }
  }

  /**
   * Kept as a separate cached instance from FirstTopicClickListener, so each row holds its own
   * handler.
   */
  public static class SecondTopicClickListener implements android.view.View.OnClickListener{
    private TopicHandler value;
    public SecondTopicClickListener setValue(@Nullable TopicHandler value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      value.showTopic(arg0);
    }
  }
}
