/*
 * Binds the task-publishing screen's views to four string fields of a LoginViewModel and sends its
 * six clickable views to one shared click listener. Text flows both ways. When an observable field
 * changes, onFieldChange sets a dirty bit, and executeBindings writes the value into the view.
 * When the user edits a bound view, an inverse listener writes the text back into the field. Each
 * pass takes a snapshot of mDirtyFlags and clears it under this object's lock. Listeners and text
 * watchers are attached only when the all-dirty bit 0x40 is set, which happens through
 * invalidateAll.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorridor.app.R;

/**
 * Acts as the click target for every wrapped OnClickListener, so each clickable view reaches
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityIndexPublishTaskBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null means no included binding layouts are passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, together with their binding slots (11
     * to 15), so that mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers continue from 11 because slots 0 to 10 are taken by the views that carry
        // bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_relative, 11);
        sViewsWithIds.put(R.id.tv_text_size, 12);
        sViewsWithIds.put(R.id.gw, 13);
        sViewsWithIds.put(R.id.tv_moneys, 14);
        sViewsWithIds.put(R.id.tv_cate, 15);
    }
    // views
    @NonNull
    public final android.widget.EditText etTheme;
    @NonNull
    public final com.lorridor.app.utils.widget.GridViewForScrollView gw;
    @NonNull
    public final android.widget.LinearLayout llBounty;
    @NonNull
    public final android.widget.LinearLayout llPop;
    @NonNull
    public final android.widget.LinearLayout llTaskCate;
    @NonNull
    public final android.widget.LinearLayout llTaskTime;
    @NonNull
    private final android.widget.EditText etNeedContent;
    @NonNull
    public final android.widget.RelativeLayout topBarRelative;
    @NonNull
    public final android.widget.TextView tvAddresss;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final TextView tvCate;
    @NonNull
    public final TextView tvMoneys;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.LinearLayout tvTaskLocation;
    @NonNull
    public final TextView tvTextSize;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * Source of the four ObservableField<String> values shown in the text views; null leaves those
     * views empty and makes the inverse listeners drop edits.
     */
    @Nullable
    private com.lorridor.app.ui.login.viewmodel.LoginViewModel mViewModel;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each of the six callbacks wraps this binding with a source id from 1 to 6, assigned in the
     * constructor; a click on the view it is set on ends in _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etThemeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Pushes the current text of etTheme into viewModel.strTaskName. Setting that field calls
        // onFieldChange with local id 3, sets dirty bit 0x8 and schedules a rebind that writes the
        // same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.strTaskName.get()
            //         is viewModel.strTaskName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTheme);
            // viewModel.strTaskName != null
            boolean viewModelStrTaskNameJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.strTaskName
            android.databinding.ObservableField<java.lang.String> viewModelStrTaskName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strTaskName.set(callbackArg_0)
            boolean viewModelStrTaskNameCallbackArg_0 = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);



            // The edit is written only when both the view model and its field exist; otherwise the
            // typed text stays in the view and nothing else records it.
            if (viewModelJavaLangObjectNull) {




                viewModelStrTaskName = viewModel.strTaskName;

                // viewModel.strTaskName != null
                viewModelStrTaskNameJavaLangObjectNull = (viewModelStrTaskName) != (null);
                if (viewModelStrTaskNameJavaLangObjectNull) {
                    // read viewModel.strTaskName.set(callbackArg_0)
                    viewModelStrTaskNameCallbackArg_0 = true;
                }
            }
            // Reaching this line implies viewModelStrTaskName is non-null, because the flag is
            // only set inside the null check above.
            if (viewModelStrTaskNameCallbackArg_0) {

                viewModelStrTaskName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etNeedContent and viewModel.strNeedContent; the write-back triggers local
     * id 1 and dirty bit 0x2.
     */
    private android.databinding.InverseBindingListener etNeedContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.strNeedContent.get()
            //         is viewModel.strNeedContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNeedContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strNeedContent != null
            boolean viewModelStrNeedContentJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.strNeedContent
            android.databinding.ObservableField<java.lang.String> viewModelStrNeedContent = null;
            // viewModel.strNeedContent.set((java.lang.String) callbackArg_0)
            boolean viewModelStrNeedContentCallbackArg0 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrNeedContent = viewModel.strNeedContent;

                viewModelStrNeedContentJavaLangObjectNull = (viewModelStrNeedContent) != (null);
                if (viewModelStrNeedContentJavaLangObjectNull) {
                    viewModelStrNeedContentCallbackArg0 = true;
                }
            }
            if (viewModelStrNeedContentCallbackArg0) {

                viewModelStrNeedContent.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvAddresss and viewModel.strServicePlace (local id 2, dirty bit 0x4); the
     * text comes from the TextView, so it fires whenever that text is changed.
     */
    private android.databinding.InverseBindingListener tvAddresssandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.strServicePlace.get()
            //         is viewModel.strServicePlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddresss);
            // viewModel.strServicePlace != null
            boolean viewModelStrServicePlaceJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.strServicePlace
            android.databinding.ObservableField<java.lang.String> viewModelStrServicePlace = null;
            // viewModel.strServicePlace.set((java.lang.String) callbackArg_0)
            boolean viewModelStrServicePlaceCallbackArg0 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrServicePlace = viewModel.strServicePlace;

                viewModelStrServicePlaceJavaLangObjectNull = (viewModelStrServicePlace) != (null);
                if (viewModelStrServicePlaceJavaLangObjectNull) {
                    viewModelStrServicePlaceCallbackArg0 = true;
                }
            }
            if (viewModelStrServicePlaceCallbackArg0) {

                viewModelStrServicePlace.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvTime and viewModel.strNeedaddtime (local id 0, dirty bit 0x1).
     */
    private android.databinding.InverseBindingListener tvTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.strNeedaddtime.get()
            //         is viewModel.strNeedaddtime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvTime);
            // viewModel.strNeedaddtime
            android.databinding.ObservableField<java.lang.String> viewModelStrNeedaddtime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.strNeedaddtime.set((java.lang.String) callbackArg_0)
            boolean viewModelStrNeedaddtimeCallbackArg0 = false;
            // viewModel.strNeedaddtime != null
            boolean viewModelStrNeedaddtimeJavaLangObjectNull = false;
            // viewModel
            com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStrNeedaddtime = viewModel.strNeedaddtime;

                viewModelStrNeedaddtimeJavaLangObjectNull = (viewModelStrNeedaddtime) != (null);
                if (viewModelStrNeedaddtimeJavaLangObjectNull) {
                    viewModelStrNeedaddtimeCallbackArg0 = true;
                }
            }
            if (viewModelStrNeedaddtimeCallbackArg0) {

                viewModelStrNeedaddtime.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Expects a root whose views carry this layout's binding tags; bind checks the root tag before
     * calling this constructor.
     */
    public ActivityIndexPublishTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, local ids 0 to 3, that updateRegistration and
        // onFieldChange use for the four view-model fields.
        super(bindingComponent, root, 4);
        // Collects the 16 views into slots 0 to 15: tagged views by their tags, and the views in
        // sViewsWithIds by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Only views that are found through their tags (slots 0 to 10) get setTag(null)
        // afterwards; the id-located slots 11 to 15 are left untouched.
        this.etTheme = ((android.widget.EditText) bindings[3]);
        this.etTheme.setTag(null);
        this.gw = ((com.lorridor.app.utils.widget.GridViewForScrollView) bindings[13]);
        this.llBounty = ((android.widget.LinearLayout) bindings[7]);
        this.llBounty.setTag(null);
        this.llPop = ((android.widget.LinearLayout) bindings[0]);
        this.llPop.setTag(null);
        this.llTaskCate = ((android.widget.LinearLayout) bindings[10]);
        this.llTaskCate.setTag(null);
        this.llTaskTime = ((android.widget.LinearLayout) bindings[8]);
        this.llTaskTime.setTag(null);
        this.etNeedContent = ((android.widget.EditText) bindings[4]);
        this.etNeedContent.setTag(null);
        this.topBarRelative = ((android.widget.RelativeLayout) bindings[11]);
        this.tvAddresss = ((android.widget.TextView) bindings[6]);
        this.tvAddresss.setTag(null);
        this.tvCancel = ((android.widget.TextView) bindings[1]);
        this.tvCancel.setTag(null);
        this.tvCate = ((TextView) bindings[15]);
        this.tvMoneys = ((TextView) bindings[14]);
        this.tvSubmit = ((android.widget.TextView) bindings[2]);
        this.tvSubmit.setTag(null);
        this.tvTaskLocation = ((android.widget.LinearLayout) bindings[5]);
        this.tvTaskLocation.setTag(null);
        this.tvTextSize = ((TextView) bindings[12]);
        this.tvTime = ((android.widget.TextView) bindings[9]);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // Source ids map to views as follows: 1 tvCancel, 2 tvSubmit, 3 tvTaskLocation, 4
        // llBounty, 5 llTaskTime, 6 llTaskCate. The callback field names do not follow the id
        // order.
        mCallback4 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 6);
        // Must run after the callbacks are created, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. That bit passes every mask in executeBindings
     * (0x6f, 0x61, 0x62, 0x64, 0x68), so a full refresh follows, including the listener and
     * watcher setup.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and field-change callbacks on other threads,
        // and against the snapshot in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x10 from setListener, even though no view update
     * depends on that bit.
     */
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
     * Routes a variable by id: 1 is the click listener and 3 is the view model. Any other id
     * returns false and leaves state unchanged, while a value of the wrong type fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 = listener, 3 = viewModel
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.lorridor.app.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies outside every mask in executeBindings, so the rebind touches no
     * view. The new listener still takes effect because clicks read mListener when they happen.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Bit 0x20 is part of all four field masks. A new view model therefore makes the next pass
     * re-register all four fields and refresh their texts; for example 0x20 & 0x61 equals 0x20,
     * which is non-zero.
     */
    public void setViewModel(@Nullable com.lorridor.app.ui.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the view-model variable id 3, the same id that
        // setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lorridor.app.ui.login.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Translates a change in a registered observable, identified by its local id from
     * updateRegistration, into that field's dirty bit; unknown ids return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrNeedaddtime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStrNeedContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStrServicePlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStrTaskName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a change of the whole object, as ObservableField.set reports) marks bit 0x1;
     * any other field id returns false.
     */
    private boolean onChangeViewModelStrNeedaddtime(android.databinding.ObservableField<java.lang.String> ViewModelStrNeedaddtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrNeedContent(android.databinding.ObservableField<java.lang.String> ViewModelStrNeedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrServicePlace(android.databinding.ObservableField<java.lang.String> ViewModelStrServicePlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrTaskName(android.databinding.ObservableField<java.lang.String> ViewModelStrTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a change that arrives during the pass
     * sets fresh bits and causes another pass. Each text is then fetched only when its field's
     * bit, the view-model bit 0x20 or the all bit 0x40 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStrNeedaddtimeGet = null;
        android.view.View.OnClickListener listener = mListener;
        com.lorridor.app.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelStrTaskNameGet = null;
        java.lang.String viewModelStrNeedContentGet = null;
        java.lang.String viewModelStrServicePlaceGet = null;

        // 0x6f combines the four field bits with 0x20 and 0x40 and leaves out 0x10, so a change to
        // the listener alone skips all reads.
        if ((dirtyFlags & 0x6fL) != 0) {



                // 0x61 is the strNeedaddtime bit plus the view-model and all bits. For example, a
                // change to strTaskName alone (0x8) fails this test and leaves tvTime as it is.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.strNeedaddtime
                        android.databinding.ObservableField<java.lang.String> viewModelStrNeedaddtime = null;
                        if (viewModel != null) {
                            // read viewModel.strNeedaddtime
                            viewModelStrNeedaddtime = viewModel.strNeedaddtime;
                        }
                        // Registering with a null field drops any earlier observation in slot 0,
                        // so a field from a replaced view model stops triggering rebinds.
                        updateRegistration(0, viewModelStrNeedaddtime);


                        // With no view model or field the value stays null, and the setText call
                        // below receives null.
                        if (viewModelStrNeedaddtime != null) {
                            // read viewModel.strNeedaddtime.get()
                            viewModelStrNeedaddtimeGet = viewModelStrNeedaddtime.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.strNeedContent
                        android.databinding.ObservableField<java.lang.String> viewModelStrNeedContent = null;
                        if (viewModel != null) {
                            // read viewModel.strNeedContent
                            viewModelStrNeedContent = viewModel.strNeedContent;
                        }
                        updateRegistration(1, viewModelStrNeedContent);


                        if (viewModelStrNeedContent != null) {
                            // read viewModel.strNeedContent.get()
                            viewModelStrNeedContentGet = viewModelStrNeedContent.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.strServicePlace
                        android.databinding.ObservableField<java.lang.String> viewModelStrServicePlace = null;
                        if (viewModel != null) {
                            // read viewModel.strServicePlace
                            viewModelStrServicePlace = viewModel.strServicePlace;
                        }
                        updateRegistration(2, viewModelStrServicePlace);


                        if (viewModelStrServicePlace != null) {
                            // read viewModel.strServicePlace.get()
                            viewModelStrServicePlaceGet = viewModelStrServicePlace.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.strTaskName
                        android.databinding.ObservableField<java.lang.String> viewModelStrTaskName = null;
                        if (viewModel != null) {
                            // read viewModel.strTaskName
                            viewModelStrTaskName = viewModel.strTaskName;
                        }
                        updateRegistration(3, viewModelStrTaskName);


                        if (viewModelStrTaskName != null) {
                            // read viewModel.strTaskName.get()
                            viewModelStrTaskNameGet = viewModelStrTaskName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs under the same mask that loaded viewModelStrTaskNameGet, so the value written
            // here is never a stale default.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTheme, viewModelStrTaskNameGet);
        }
        // True only after invalidateAll. The watchers and click callbacks attached here are final
        // objects that read mViewModel and mListener at event time, so they never need to be
        // attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTheme, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etThemeandroidTextAttrChanged);
            // The source ids are 4 for llBounty, 6 for llTaskCate and 5 for llTaskTime.
            this.llBounty.setOnClickListener(mCallback2);
            this.llTaskCate.setOnClickListener(mCallback1);
            this.llTaskTime.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNeedContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNeedContentandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddresss, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddresssandroidTextAttrChanged);
            this.tvCancel.setOnClickListener(mCallback4);
            this.tvSubmit.setOnClickListener(mCallback5);
            this.tvTaskLocation.setOnClickListener(mCallback6);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTimeandroidTextAttrChanged);
        }
        // The masks here mirror the read blocks above, so each text view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNeedContent, viewModelStrNeedContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddresss, viewModelStrServicePlaceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelStrNeedaddtimeGet);
        }
    }
    /**
     * Receives the source id set in the constructor. All six ids forward the clicked view to the
     * current mListener, and a null listener turns the click into a no-op. The listener gets only
     * the view, so it has to tell the sources apart from that argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;



        // An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);



                if (listenerJavaLangObjectNull1) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);



                if (listenerJavaLangObjectNull1) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);



                if (listenerJavaLangObjectNull2) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);



                if (listenerJavaLangObjectNull1) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component; the attachToRoot flag decides whether the
     * inflated view is added to the given parent.
     */
    @NonNull
    public static ActivityIndexPublishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate creates the binding for this layout, and the cast relies on that
     * layout resolving to this class.
     */
    @NonNull
    public static ActivityIndexPublishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIndexPublishTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_index_publish_task, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityIndexPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and hands the result to bind, which checks the tag.
     */
    @NonNull
    public static ActivityIndexPublishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_index_publish_task, null, false), bindingComponent);
    }
    /**
     * Wraps an existing view with the default binding component.
     */
    @NonNull
    public static ActivityIndexPublishTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding for a view that was inflated from this layout.
     */
    @NonNull
    public static ActivityIndexPublishTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact layout marker; any other tag, including null, throws
        // before the constructor can map views wrongly.
        if (!"layout/activity_index_publish_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndexPublishTaskBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strNeedaddtime
        flag 1 (0x2L): viewModel.strNeedContent
        flag 2 (0x4L): viewModel.strServicePlace
        flag 3 (0x8L): viewModel.strTaskName
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
