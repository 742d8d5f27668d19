/*
 * Base list adapter that keeps its own item list. It inflates each row's ViewBinding by reflection
 * on the subclass's first type argument and caches it in the row's tag for reuse. It then passes
 * the binding, item and position to bindHolder. setDatas replaces the list and addDatas appends to
 * it, and both then call notifyDataSetChanged.
 */
package com.pribero.base.base;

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
import java.util.ArrayList;
import java.util.List;

/**
 * 适配器基类
 * @param <UI> 布局对象
 * @param <D> 数据对象
 */
public abstract class ListAdapter<UI extends ViewBinding, D> extends BaseAdapter {

    //布局对象
    protected UI ui;
    //数据列表
    protected List<D> datas = new ArrayList<D>();

    //上下文
    protected Context context;

    public ListAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return CollUtil.size(datas);
    }

    @Override
    public D getItem(int position) {
        return CollUtil.getVal(datas, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // Reads only the direct superclass, so this works only for a subclass like
            // ListAdapter<RowBinding, Item> that names a concrete binding class; a deeper or
            // generic subclass fails here.
            try {
                //获取当前类的超类
                Type superClass = getClass().getGenericSuperclass();
                //超类中泛型的类型，通过集合索引，取出第0个元素
                Type type = ((ParameterizedType)superClass).getActualTypeArguments()[0];
                //第0个泛型参数即ViewBinding的类对象
                Class<UI> result = (Class<UI>) type;
                // Generated bindings have a static inflate(LayoutInflater, ViewGroup, boolean);
                // false lets the parent size the row without attaching it.
                Method inflate = result.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                //执行获取ViewBinding的inflate的布局参数的方法
                ui = (UI) inflate.invoke(null, LayoutInflater.from(context), parent, false);
                convertView = ui.getRoot();
                convertView.setTag(ui);
            } catch (Exception e) {
                //超类未带泛型参数时会抛ClassCastException
                throw new IllegalStateException("Cannot inflate the view binding of " + getClass().getName(), e);
            }
        }else {
            // The ui field now points at this row's binding, so it only tracks the row bound last.
            ui = (UI) convertView.getTag();
        }
        // If inflation failed, the exception above is thrown before this point.
        if (convertView != null){
            bindHolder(ui, getItem(position), position);
            convertView = ui.getRoot();
        }
        return convertView;
    }

    /**
     * 设置数据
     * @param datas 数据列表
     */
    public void setDatas(List<D> datas){
        if (datas == null){
            datas = new ArrayList<D>();
        }
        // Copied first, so passing getDatas() back in is not emptied by clear.
        List<D> copy = new ArrayList<D>(datas);
        this.datas.clear();
        this.datas.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param datas 数据列表
     */
    public void addDatas(List<D> datas) {
        if (datas == null) {
            datas = new ArrayList<D>();
        }
        if (CollUtil.isNotBlank(datas)) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取数据。注：返回列表对象的调用需要注意刷新和处理
     * @return 数据列表
     */
    public List<D> getDatas() {
        // Returns the live list, not a copy; edits made through it need notifyDataSetChanged.
        return datas;
    }

    /**
     * 绑定界面
     * @param holder ViewHolder
     * @param data 数据对象
     * @param position 当前索引
     */
    protected abstract void bindHolder(UI holder, D data, int position);
}
