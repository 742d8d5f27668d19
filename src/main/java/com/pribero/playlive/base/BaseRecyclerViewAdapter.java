/*
 * Base for RecyclerView adapters whose item layout comes from the ViewBinding class given as the
 * subclass's first type argument. onCreateViewHolder inflates that binding by reflection and
 * stores it as the item view's tag. onBindViewHolder reads it back, attaches the optional click
 * listener and calls bindHolder. The constructors and setDatas replace a null list with an empty
 * one, and each position gets its own view type.
 */
package com.pribero.playlive.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pribero.base.util.CollUtil;
import com.pribero.playlive.util.ViewUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<UI extends ViewBinding, D> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Binding of the holder bound most recently. onBindViewHolder reassigns it on every bind, so
     * read it only inside bindHolder.
     */
    protected UI ui;
    protected Context context;
    protected List<D> datas;
    private OnItemClickListener onItemClickListener;


    public BaseRecyclerViewAdapter(Context context) {
        this(context,null);
    }

    public BaseRecyclerViewAdapter(Context context, List<D> datas) {
        this.context = context;
        // The given list is kept, not copied, so addDatas appends to the caller's list, which must
        // then allow additions.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setDatas(List<D> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<D> datas) {
        if (CollUtil.isBlank(datas)) return;
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * The full refresh rebinds the visible rows, so they get the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ui = (UI) holder.itemView.getTag();
        D data = CollUtil.getVal(datas,position);
        if (null != onItemClickListener) {
            // The listener is set again at each bind with the bind-time position, which looks up
            // the item at click time.
            ViewUtil.onClickNoReClick(ui.getRoot(), view -> {
                onItemClickListener.onItemClick(CollUtil.getVal(datas,position), position);
            });
        }
        bindHolder(ui, position,data);
    }

    public abstract void bindHolder(UI ui, int position, D data);

    @Override
    public int getItemCount() {
        return CollUtil.size(datas);
    }

    /**
     * Needs a direct subclass with a concrete binding class. Any failure is rethrown as
     * IllegalStateException, since this method may not return null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            //获得当前类型的父类型，就是父类的类型
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            //获得类的实际类型参数，就是获取第一个参数，
            Type type0 = type.getActualTypeArguments()[0];
            Class mClass = (Class) type0;

            Method method = mClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            ui = (UI) method.invoke(null, LayoutInflater.from(context), parent, false);
            // The binding is kept on the row, so each bind gets its own holder's binding back.
            ui.getRoot().setTag(ui);
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(ui.getRoot()) {
            };
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate the view binding of " + getClass().getName(), e);
        }
    }

    /**
     * Because the view type equals the position, a recycled holder can only return to the same
     * position. Every position that is shown creates its own holder and binding, so scrolling
     * through 100 rows inflates 100 bindings.
     */
    @Override
    public int getItemViewType(int position) {
        //每个位置使用单独的视图类型
        return position;
    }

    /**
     * The field above uses the raw type, so the data type passed to onItemClick is not checked at
     * compile time.
     */
    public interface OnItemClickListener<D> {
        void onItemClick(D data, int position);
    }
}
