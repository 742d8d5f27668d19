package com.pribero.playlive.dialog;

import com.pribero.base.base.Dialog;

/**
 * 限时充值弹窗
 */
public class TimeLimitChargeDialog extends Dialog {
}
