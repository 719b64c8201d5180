/*
 * Connects a layout's text views to four ObservableField<String> values of a MineViewModel
 * (realName, userSex, userMobile and realcardnum) in both directions. executeBindings reads each
 * field into its view and registers the field under local slots 0 to 3. onFieldChange turns a
 * change in a slot into a dirty bit, and four InverseBindingListeners copy edits from the views
 * back into the same fields. The only shared state is mDirtyFlags, guarded by synchronizing on
 * this: setters and change callbacks set bits and request a rebind, and executeBindings takes the
 * bits and clears them. Instances come from the static inflate and bind factories, which check the
 * root view's tag first.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;

/**
 * Holds final references to the twelve views captured in the constructor, one per slot of the
 * bindings array, plus the two layout variables.
 */
public class ActivityRealNameCompleteBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 11 are views reached
        // only by id. Slots 0 to 4 are the root and the four text views with binding expressions,
        // found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_relative, 5);
        sViewsWithIds.put(R.id.iv_finish, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.ll_sex, 8);
        sViewsWithIds.put(R.id.iv_shenfen_zheng, 9);
        sViewsWithIds.put(R.id.iv_shenfen_fan, 10);
        sViewsWithIds.put(R.id.tv_real_status, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView etIdCard;
    @NonNull
    public final android.widget.TextView etRealName;
    @NonNull
    public final android.widget.TextView etTel;
    @NonNull
    public final android.widget.ImageView ivFinish;
    @NonNull
    public final android.widget.ImageView ivShenfenFan;
    @NonNull
    public final android.widget.ImageView ivShenfenZheng;
    @NonNull
    public final android.widget.LinearLayout llSex;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout topBarRelative;
    @NonNull
    public final android.widget.TextView tvRealStatus;
    @NonNull
    public final android.widget.TextView tvRight;
    @NonNull
    public final android.widget.TextView tvSex;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * Source of all four bound fields. It may be null: executeBindings then writes null text to
     * every bound view, and the inverse listeners store no edits.
     */
    @Nullable
    private com.lorridor.app.ui.mine.viewmodel.MineViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Attached as the change callback of etIdCard's text watcher in executeBindings. Reads the
        // view's current text and stores it into viewModel.realcardnum. If the view model or that
        // field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.realcardnum.get()
            //         is viewModel.realcardnum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
            // viewModel.realcardnum
            android.databinding.ObservableField<java.lang.String> viewModelRealcardnum = null;
            // viewModel.realcardnum != null
            boolean viewModelRealcardnumJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRealcardnum = viewModel.realcardnum;

                viewModelRealcardnumJavaLangObjectNull = (viewModelRealcardnum) != (null);
                if (viewModelRealcardnumJavaLangObjectNull) {




                    // Setting the field notifies its callbacks, which reach
                    // onChangeViewModelRealcardnum and set bit 0x8. The next pass then writes the
                    // same text back, and TextViewBindingAdapter.setText skips text that has not
                    // changed, so the round trip stops there.
                    viewModelRealcardnum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the id card listener, but it copies etRealName's text into
     * viewModel.realName and drops the edit when either is null.
     */
    private android.databinding.InverseBindingListener etRealNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRealName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel.realName
            android.databinding.ObservableField<java.lang.String> viewModelRealName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRealName = viewModel.realName;

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etTel's text into viewModel.userMobile, with the same null guards on the view model
     * and the field.
     */
    private android.databinding.InverseBindingListener etTelandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userMobile.get()
            //         is viewModel.userMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTel);
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userMobile
            android.databinding.ObservableField<java.lang.String> viewModelUserMobile = null;
            // viewModel.userMobile != null
            boolean viewModelUserMobileJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserMobile = viewModel.userMobile;

                viewModelUserMobileJavaLangObjectNull = (viewModelUserMobile) != (null);
                if (viewModelUserMobileJavaLangObjectNull) {




                    viewModelUserMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvSex's text into viewModel.userSex, so that view's text flows back to the view model
     * like the other three.
     */
    private android.databinding.InverseBindingListener tvSexandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userSex.get()
            //         is viewModel.userSex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvSex);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
            // viewModel.userSex != null
            boolean viewModelUserSexJavaLangObjectNull = false;
            // viewModel.userSex
            android.databinding.ObservableField<java.lang.String> viewModelUserSex = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserSex = viewModel.userSex;

                viewModelUserSexJavaLangObjectNull = (viewModelUserSex) != (null);
                if (viewModelUserSexJavaLangObjectNull) {




                    viewModelUserSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRealNameCompleteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots this binding tracks, matching local ids 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // 12 is the array size, one slot per captured view, indexed 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etIdCard = (android.widget.TextView) bindings[2];
        // A view found through its binding tag has that tag cleared once it is captured. The same
        // is done for the root and the other three bound text views.
        this.etIdCard.setTag(null);
        this.etRealName = (android.widget.TextView) bindings[1];
        this.etRealName.setTag(null);
        this.etTel = (android.widget.TextView) bindings[3];
        this.etTel.setTag(null);
        this.ivFinish = (android.widget.ImageView) bindings[6];
        this.ivShenfenFan = (android.widget.ImageView) bindings[10];
        this.ivShenfenZheng = (android.widget.ImageView) bindings[9];
        this.llSex = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBarRelative = (android.widget.RelativeLayout) bindings[5];
        this.tvRealStatus = (android.widget.TextView) bindings[11];
        this.tvRight = (android.widget.TextView) bindings[7];
        this.tvSex = (android.widget.TextView) bindings[4];
        this.tvSex.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first pass. Every mask tested in executeBindings includes bit 0x40, so all
        // text is written and all watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone is enough, because each mask includes
                // it. For example, 0x61 = 0x40 | 0x20 | 0x1.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, and that includes the all-ones
            // starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the only variables handled. Any other id returns false, telling the
        // caller the value was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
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
     * Only stores the listener. Unlike setViewModel, it sets no dirty bit and requests no rebind.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable com.lorridor.app.ui.mine.viewmodel.MineViewModel ViewModel) {
        // Bit 0x20 marks the view model itself as replaced. The next pass therefore re-reads all
        // four fields from the new instance and moves the observable registrations onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 3 that setVariable maps to the view
        // model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lorridor.app.ui.mine.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 realName, 1
        // userSex, 2 userMobile, 3 realcardnum. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRealcardnum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(android.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        // fieldId 0 means the whole ObservableField changed. Only that case sets bit 0x1 and
        // returns true, which lets the base class schedule a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSex(android.databinding.ObservableField<java.lang.String> ViewModelUserSex, int fieldId) {
        // Same rule as for realName, marking bit 0x2 so only the userSex read and the tvSex write
        // run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserMobile(android.databinding.ObservableField<java.lang.String> ViewModelUserMobile, int fieldId) {
        // Marks bit 0x4, which selects the userMobile read and the etTel write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealcardnum(android.databinding.ObservableField<java.lang.String> ViewModelRealcardnum, int fieldId) {
        // Marks bit 0x8, which selects the realcardnum read and the etIdCard write.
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
        // Takes the bits and clears them under the lock. A change that arrives while this pass
        // runs sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass sees the same view model even if
        // setViewModel runs meanwhile.
        com.lorridor.app.ui.mine.viewmodel.MineViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRealcardnum = null;
        java.lang.String viewModelUserSexGet = null;
        java.lang.String viewModelRealNameGet = null;
        java.lang.String viewModelUserMobileGet = null;
        java.lang.String viewModelRealcardnumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRealName = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserMobile = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserSex = null;


        // 0x6f is 0x40 | 0x20 | 0x8 | 0x4 | 0x2 | 0x1. A changed field, a replaced view model or a
        // full invalidation means at least one value must be re-read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: after setViewModel, only 0x20 is set. 0x20 & 0x61 is nonzero, so realName
            // is read from the new view model, and the three following blocks read their fields
            // for the same reason.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Registers slot 0 even when the field is null. This drops any listener left
                    // on the previous ObservableField, so changes to the old field stop reaching
                    // this binding.
                    updateRegistration(0, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSex
                        viewModelUserSex = viewModel.userSex;
                    }
                    // Slot 1 must match the case in onFieldChange that routes to
                    // onChangeViewModelUserSex. Using a different index here would set the wrong
                    // dirty bit.
                    updateRegistration(1, viewModelUserSex);


                    if (viewModelUserSex != null) {
                        // read viewModel.userSex.get()
                        viewModelUserSexGet = viewModelUserSex.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userMobile
                        viewModelUserMobile = viewModel.userMobile;
                    }
                    updateRegistration(2, viewModelUserMobile);


                    if (viewModelUserMobile != null) {
                        // read viewModel.userMobile.get()
                        viewModelUserMobileGet = viewModelUserMobile.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realcardnum
                        viewModelRealcardnum = viewModel.realcardnum;
                    }
                    updateRegistration(3, viewModelRealcardnum);


                    if (viewModelRealcardnum != null) {
                        // read viewModel.realcardnum.get()
                        viewModelRealcardnumGet = viewModelRealcardnum.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // just read. When the view model or field is null, the text is set to null.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelRealcardnumGet);
        }
        // Watchers are attached only when bit 0x40 is set, that is after invalidateAll. A plain
        // view model swap keeps the existing watchers, and the inverse listeners read mViewModel
        // at call time anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            // Null is passed for the before, on and after text callbacks, so the inverse listener
            // is the only reaction to text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRealName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTelandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSex, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRealName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, viewModelUserMobileGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelUserSexGet);
        }
    }

    @NonNull
    public static ActivityRealNameCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealNameCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id, optionally attaching it to root, and
        // returns the binding for the inflated root.
        return DataBindingUtil.<ActivityRealNameCompleteBinding>inflate(inflater, R.layout.activity_real_name_complete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRealNameCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealNameCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.activity_real_name_complete, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRealNameCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRealNameCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the layout root carries a tag naming the layout it was inflated from
        if (!"layout/activity_real_name_complete_0".equals(view.getTag())) {
            // A view from any other layout, or one with no tag, fails here before any field is
            // captured.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameCompleteBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.userSex
        flag 2 (0x4L): viewModel.userMobile
        flag 3 (0x8L): viewModel.realcardnum
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
