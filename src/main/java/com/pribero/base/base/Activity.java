package com.pribero.base.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 项目中所有页面的共同父类，视图与对话框据此取得 FragmentManager
 */
public abstract class Activity extends AppCompatActivity {
}
