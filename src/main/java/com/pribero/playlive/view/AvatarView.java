/*
 * Shows a user's avatar with an optional frame image over it at one square size, and opens the
 * player medal info screen for the stored user id when tapped. The size comes from the size
 * attribute, or from the avatar image's layout width when that attribute is absent. initUI()
 * applies it to the outer layout, the frame and the avatar. Avatar URLs load through ImgUtil,
 * frames through Glide with shared options, and a frame URL ending in .gif loads as an animated
 * GIF.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewAvatarBinding;
import com.pribero.playlive.ui.home.PlayerMedalInfoActivity;
import com.pribero.playlive.util.ImgUtil;

/**
 * 头像 显示
 */
public class AvatarView extends RelativeLayout {
    protected ViewAvatarBinding ui;
    /**
     * Pixels. The layout sizes are applied when the attributes are read or setSize is
     * called; with no attrs, the XML layout sizes stand.
     */
    private int size = 60;
    /**
     * Set equal to size each time initUI() runs, so it stays 50 until then.
     */
    private int avatarSize = 50;
    private int defAvatar = R.drawable.def_avatar;
    /**
     * Stays 0 until setUserId; the click passes whatever value is stored.
     */
    private long userId;
    /**
     * Shared by both frame loads: center crop, the default avatar as placeholder and error image,
     * high priority, and nothing written to Glide's disk cache.
     */
    private RequestOptions options;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public AvatarView(Context context) {
        super(context);
        initUI(context, null);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        this.ui = ViewAvatarBinding.inflate(LayoutInflater.from(context), this, true);

        options = new RequestOptions().centerCrop().placeholder(R.drawable.def_avatar).error(R.drawable.def_avatar)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);

        if (attrs != null) {
            initAttr(attrs);
        }

        // Set after inflation and attributes, so the click target is the whole view, not just the
        // image.
        setOnClickListener(view -> {
            PlayerMedalInfoActivity.start(getContext(), getUserId());
        });
    }

    private void initAttr(AttributeSet attrs) {
        // Styleable index 1 is read as the size dimension and index 0 as the default avatar
        // resource.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0);
        // -100 marks the size attribute as absent; the avatar's size from the XML layout then stands.
        this.size = t.getDimensionPixelSize(1, -100);
        this.defAvatar = t.getResourceId(0, defAvatar);

        if (size == -100) {
            size = ui.avatarImg.getLayoutParams().width;
        }

        t.recycle();

        // With attrs present, sizes are always applied, even when the size attribute is absent and
        // size falls back to the avatar's layout width.
        initUI();
    }

    /**
     * Outer layout params are changed in place, while the frame and avatar get new params. This
     * replaces any rules the avatar had in XML with horizontal centering only. The avatar image is
     * also reset to defAvatar, so a later setSize drops an image set by setAvatar.
     */
    private void initUI() {
        ui.layout.getLayoutParams().width = size;
        ui.layout.getLayoutParams().height = size;

        ui.userAvatarFrame.setLayoutParams(new RelativeLayout.LayoutParams(size, size));

        avatarSize = size;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        ui.avatarImg.setLayoutParams(lp);
        ui.avatarImg.setImageResource(defAvatar);
    }

    public void setAvatar(int avatar) {
        ui.avatarImg.setImageResource(avatar);
    }

    /**
     * A null or blank URL shows defAvatar directly; any other value goes to ImgUtil with defAvatar
     * as the fallback.
     */
    public void setAvatar(String avatar) {
        if (StrUtil.isBlank(avatar)) {
            ui.avatarImg.setImageResource(defAvatar);
        } else {
            ImgUtil.loadAvatar(ui.avatarImg, avatar, defAvatar);
        }
    }

    /**
     * Only the shown image changes; the defAvatar field used by setAvatar(String) and initUI()
     * keeps its value.
     */
    public void setDefAvatar(int avatar) {
        ui.avatarImg.setImageResource(avatar);
    }

    /**
     * Blank clears the frame to a transparent drawable. The .gif check ignores case, so "A.GIF"
     * also loads as animated.
     */
    public void setAvatarFrame(String url) {
        if (StrUtil.isBlank(url)) {
            ui.userAvatarFrame.setImageResource(R.drawable.transparent);
        } else if (StrUtil.endWithIgnoreCase(url, ".gif")) {
            Glide.with(getContext())
                    .asGif()
                    .load(url)
                    .apply(options)
                    .into(ui.userAvatarFrame);
        } else {
            Glide.with(getContext())
                    .load(url)
                    .apply(options)
                    .into(ui.userAvatarFrame);
        }
    }

    public int getSize() {
        return size;
    }

    /**
     * Resizes at once and resets the avatar image to defAvatar.
     */
    public void setSize(int size) {
        this.size = size;
        initUI();
    }

    public int getAvatarSize() {
        return avatarSize;
    }
}
