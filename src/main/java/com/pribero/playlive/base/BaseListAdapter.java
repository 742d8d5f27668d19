/*
 * Base for ListView adapters whose row layout comes from the ViewBinding class given as the
 * subclass's first type argument. getView inflates a binding by reflection only when no row is
 * recycled and keeps it as the row's tag. On reuse it reads the binding back from the tag, then
 * calls bindHolder with the item for the position. The data list is held by reference and swapped
 * through setDatas.
 */
package com.pribero.playlive.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.viewbinding.ViewBinding;

import com.pribero.base.util.CollUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseListAdapter<UI extends ViewBinding, D> extends BaseAdapter {

    /**
     * Binding of the row getView handled last. It is overwritten for every row, so it is only
     * valid inside bindHolder.
     */
    protected UI ui;
    protected Context context;
    protected List<D> datas;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return CollUtil.size(datas);
    }

    @Override
    public D getItem(int position) {
        return CollUtil.getVal(datas,position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The static inflate(LayoutInflater, ViewGroup, boolean) is called with attachToParent false,
     * because ListView adds the row itself. The subclass must extend BaseListAdapter directly with
     * a concrete binding class, or the lookup fails and IllegalStateException is thrown.
     */
    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            try {
                //获得当前类型的父类型，就是父类的类型
                ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                //获得类的实际类型参数，就是获取第一个参数，
                Type type0 = type.getActualTypeArguments()[0];
                Class mClass = (Class) type0;

                Method method = mClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class,  boolean.class);
                ui = (UI) method.invoke(null, LayoutInflater.from(context),parent,false);
                convertView =ui.getRoot();
                convertView.setTag(ui);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot inflate the view binding of " + getClass().getName(), e);
            }
        }else {
            ui = (UI) convertView.getTag();
        }
        // If inflation failed, the exception above is thrown before this point.
        if (null != convertView){
            bindHolder(ui,getItem(position),position);
        }
        return convertView;
    }

    /**
     * The list is stored as given, not copied, so later changes to it show after the next
     * notifyDataSetChanged.
     */
    public void setDatas(List<D> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    protected abstract void bindHolder(UI ui, D data, int position);
}
