/*
 * Keeps the rows of a RecyclerView in one list, mDataList, and reads getItemCount and
 * getItemAtPosition straight from it; subclasses create and bind the holders. Callers change the
 * rows through addData, appendData, remove and reset, and each of these sends RecyclerView a
 * change notice. setNewData clears the list without sending any notice.
 */
package com.bravilin.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class PageDataAdapter<DATA, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected final List<DATA> mDataList = new ArrayList<>();
    public boolean LOAD_APPEND=true;
    public WeakReference<VH> weakReference;

    @Override
    public int getItemCount() {
        return mDataList.size();
    }



    public void setNewData() {
        mDataList.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Only the first holder ever bound is kept, and only weakly, so the adapter does not keep
        // it alive.
        if(weakReference==null)
        {
            weakReference=new WeakReference<>(holder);
        }

    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
    }

    public boolean canDoAction= false;

    public DATA getItemAtPosition(int index) {
        return mDataList.get(index);
    }


    public void addData(List<DATA> dataList) {
        if(dataList!=null) {
            mDataList.addAll(dataList);
            // After addAll the size is zero only when both lists were empty. Otherwise the new
            // rows sit at the end: 10 old rows plus 3 new ones give an insert at position 10 with
            // a count of 3.
            if (mDataList.size() > 0) {
                notifyItemRangeInserted(mDataList.size()-dataList.size(), dataList.size());
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void appendData(List<DATA> dataList) {

        if(dataList!=null) {

            mDataList.addAll(dataList);
            // A range insert is sent only when the list holds at least 42 items and LOAD_APPEND is
            // true. A smaller list, or LOAD_APPEND false, gets a full refresh.
            if(mDataList.size() >=42 && LOAD_APPEND) {
                notifyItemRangeInserted(mDataList.size()-dataList.size(), dataList.size());
            }else {
                notifyDataSetChanged();
            }
        }
    }

    public void remove(DATA data) {
        if(data==null) return;
        // indexOf and remove(Object) both find the first equal element, so the index that is
        // notified is the one that was removed.
        int indexOf=mDataList.indexOf(data);
        if(indexOf!=-1) {
            mDataList.remove(data);
            notifyItemRemoved(indexOf);
        }
    }

    public void reset() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public List<DATA> getDataList() {
        return mDataList;
    }

    public void amendData(long id) {
    };
}
