/*
 * Binds a MineViewModel's four ObservableField<String> values (realName, realcardnum, userMobile,
 * userSex) two-way to the real-name layout's three EditTexts and the sex TextView. A ViewModel
 * swap or a field change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the flags, clears them, re-reads only the dirty fields, re-registers
 * observers on them and pushes their text into the views. On the first pass it also installs text
 * watchers, whose InverseBindingListeners write user edits back into the same fields. The static
 * inflate and bind methods are the entry points that create instances.
 */
package com.lorridor.app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;

public class ActivityRealNameBinding extends ViewDataBinding  {

    /**
     * Always null here, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that have no binding expression to their slots in the bindings
        // array, 5 to 13. Slots 0 to 4 hold the root and the four bound views, which mapBindings
        // finds by their generated tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_relative, 5);
        sViewsWithIds.put(R.id.iv_finish, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.ll_sex, 8);
        sViewsWithIds.put(R.id.btn_front, 9);
        sViewsWithIds.put(R.id.iv_shangchuan_front, 10);
        sViewsWithIds.put(R.id.btn_background, 11);
        sViewsWithIds.put(R.id.img_shangchuan_background, 12);
        sViewsWithIds.put(R.id.tv_real_status, 13);
    }
    // views
    @NonNull
    public final ImageView btnBackground;
    @NonNull
    public final ImageView btnFront;
    @NonNull
    public final EditText etIdCard;
    @NonNull
    public final EditText etRealName;
    @NonNull
    public final EditText etTel;
    @NonNull
    public final ImageView imgShangchuanBackground;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final ImageView ivShangchuanFront;
    @NonNull
    public final LinearLayout llSex;
    /**
     * The layout's root LinearLayout, in bindings slot 0. It is private because it has no ID of
     * its own.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout topBarRelative;
    @NonNull
    public final TextView tvRealStatus;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvSex;
    // variables
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Source of all four bound fields; while it is null, the views get null text and edits are not
     * stored anywhere.
     */
    @Nullable
    private MineViewModel mViewModel;
    // listeners
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the ID-card EditText's current text and stores it in viewModel.realcardnum. If the
        // ViewModel or that field is null, the edit is simply dropped. Setting the field fires
        // onFieldChange for slot 3, which marks bit 0x8 and schedules a rebind that writes the
        // value back into etIdCard.
        @Override
        public void onChange() {
            // Inverse of viewModel.realcardnum.get()
            //         is viewModel.realcardnum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // viewModel.realcardnum
            android.databinding.ObservableField<java.lang.String> viewModelRealcardnum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRealcardnum = viewModel.realcardnum;

                boolean viewModelRealcardnumJavaLangObjectNull = false;
                viewModelRealcardnumJavaLangObjectNull = (viewModelRealcardnum) != (null);
                if (viewModelRealcardnumJavaLangObjectNull) {




                    viewModelRealcardnum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the ID-card listener, for etRealName into viewModel.realName. The write
     * comes back as dirty bit 0x1 through slot 0.
     */
    private InverseBindingListener etRealNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRealName);
            // localize variables for thread safety
            // viewModel.realName
            android.databinding.ObservableField<java.lang.String> viewModelRealName = null;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRealName = viewModel.realName;

                boolean viewModelRealNameJavaLangObjectNull = false;
                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for etTel into viewModel.userMobile. The write comes back as dirty bit 0x4
     * through slot 2.
     */
    private InverseBindingListener etTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userMobile.get()
            //         is viewModel.userMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTel);
            // localize variables for thread safety
            // viewModel.userMobile
            android.databinding.ObservableField<java.lang.String> viewModelUserMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserMobile = viewModel.userMobile;

                boolean viewModelUserMobileJavaLangObjectNull = false;
                viewModelUserMobileJavaLangObjectNull = (viewModelUserMobile) != (null);
                if (viewModelUserMobileJavaLangObjectNull) {




                    viewModelUserMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the tvSex TextView into viewModel.userSex, which comes back as dirty
     * bit 0x2 through slot 1. It fires only when that TextView's text changes, for example when
     * code calls setText on it.
     */
    private InverseBindingListener tvSexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userSex.get()
            //         is viewModel.userSex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSex);
            // localize variables for thread safety
            // viewModel.userSex
            android.databinding.ObservableField<java.lang.String> viewModelUserSex = null;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserSex = viewModel.userSex;

                boolean viewModelUserSexJavaLangObjectNull = false;
                viewModelUserSexJavaLangObjectNull = (viewModelUserSex) != (null);
                if (viewModelUserSexJavaLangObjectNull) {




                    viewModelUserSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The argument 4 passed to super is the number of observable slots, matching local field IDs 0
     * to 3 used by updateRegistration and onFieldChange. mapBindings fills a 14-entry array,
     * covering slots 0 to 13. Clearing the tags on the bound views removes the markers used to
     * locate them.
     */
    public ActivityRealNameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnBackground = (ImageView) bindings[11];
        this.btnFront = (ImageView) bindings[9];
        this.etIdCard = (EditText) bindings[2];
        this.etIdCard.setTag(null);
        this.etRealName = (EditText) bindings[1];
        this.etRealName.setTag(null);
        this.etTel = (EditText) bindings[3];
        this.etTel.setTag(null);
        this.imgShangchuanBackground = (ImageView) bindings[12];
        this.ivFinish = (ImageView) bindings[6];
        this.ivShangchuanFront = (ImageView) bindings[10];
        this.llSex = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBarRelative = (RelativeLayout) bindings[5];
        this.tvRealStatus = (TextView) bindings[13];
        this.tvRight = (TextView) bindings[7];
        this.tvSex = (TextView) bindings[4];
        this.tvSex.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x40. The first executeBindings therefore
        // reads every field and installs the text watchers exactly once.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Bit 0x40 is part of every read mask (0x61, 0x62, 0x64,
     * 0x68), so all four fields are re-read and the watchers are re-installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * The IDs come from the generated BR constants, with 1 for listener and 3 for viewModel. It
     * returns false for any other ID, so a caller can tell that this layout does not declare that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: listener, 3: viewModel
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.lorridor.app.ui.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * It only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * does not read mListener.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Bit 0x20 makes the next executeBindings re-read all four fields from the new ViewModel, or
     * null them if it is null. notifyPropertyChanged(3) informs observers of this binding that the
     * variable with BR ID 3 changed.
     */
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSex((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserMobile((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRealcardnum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelRealName(ObservableField<String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the userSex read and the tvSex update through the 0x62 mask.
     */
    private boolean onChangeViewModelUserSex(ObservableField<String> ViewModelUserSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the userMobile read and the etTel update through the 0x64 mask.
     */
    private boolean onChangeViewModelUserMobile(ObservableField<String> ViewModelUserMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the realcardnum read and the etIdCard update through the 0x68 mask.
     */
    private boolean onChangeViewModelRealcardnum(ObservableField<String> ViewModelRealcardnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits. That change then triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserSexJavaLangString = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserMobile = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        java.lang.String viewModelRealNameJavaLangString = null;
        java.lang.String viewModelUserMobileJavaLangString = null;
        java.lang.String viewModelRealcardnumJavaLangString = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealcardnum = null;
        com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserSex = null;

        // The mask 0x6f is the four field bits plus 0x20 (ViewModel) and 0x40 (invalidate). For
        // example, after setViewModel the flags are 0x20, every inner mask matches, and all four
        // fields are read. After only realName changes, the flags are 0x1, and only the 0x61
        // branch runs.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.realName
                    viewModelRealName = (viewModel != null) ? viewModel.realName : null;

                    // Re-registers slot 0 on the current field object. Passing null drops the
                    // listener on the previous field, so edits to a replaced ViewModel no longer
                    // mark this binding dirty.
                    updateRegistration(0, viewModelRealName);

                    if(viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameJavaLangString = viewModelRealName.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.userSex
                    viewModelUserSex = (viewModel != null) ? viewModel.userSex : null;

                    updateRegistration(1, viewModelUserSex);

                    if(viewModelUserSex != null) {
                        // read viewModel.userSex.get()
                        viewModelUserSexJavaLangString = viewModelUserSex.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.userMobile
                    viewModelUserMobile = (viewModel != null) ? viewModel.userMobile : null;

                    updateRegistration(2, viewModelUserMobile);

                    if(viewModelUserMobile != null) {
                        // read viewModel.userMobile.get()
                        viewModelUserMobileJavaLangString = viewModelUserMobile.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.realcardnum
                    viewModelRealcardnum = (viewModel != null) ? viewModel.realcardnum : null;

                    updateRegistration(3, viewModelRealcardnum);

                    if(viewModelRealcardnum != null) {
                        // read viewModel.realcardnum.get()
                        viewModelRealcardnumJavaLangString = viewModelRealcardnum.get();
                    }
                }
        }
        // Writes to the views happen after all reads. When a field or the ViewModel is null, the
        // view receives null text.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelRealcardnumJavaLangString);
        }
        // Bit 0x40 is set only by invalidateAll, so the watchers are attached on the first pass
        // and after a full invalidation, but not on each field change.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTelandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSex, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRealName, viewModelRealNameJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, viewModelUserMobileJavaLangString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelUserSexJavaLangString);
        }
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRealNameBinding>inflate(inflater, com.lorridor.app.R.layout.activity_real_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches the view, then hands the root to bind for
        // the tag check.
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_real_name, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRealNameBinding bind(@NonNull android.view.View view)  {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/activity_real_name_0". Any other view, including one
     * from a different layout variant, gets a RuntimeException instead of a binding whose casts
     * would fail.
     */
    @NonNull
    public static ActivityRealNameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)  {
        if (!"layout/activity_real_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameBinding(bindingComponent, view);
    }
}
