/*
 * Holds typed final references to every view the login form uses: the email and password inputs,
 * the login, forgot-password and sign-up controls, the third-party sign-in icons and their
 * enclosing layouts, and the title, tip, quick-enter and privacy texts. The generated
 * implementation looks each view up once while mapping the inflated tree and passes it to the
 * constructor. Callers read these fields instead of calling findViewById, and since each field is
 * non-null, they need no null checks.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText emailEditText;

    @NonNull
    public final ImageView facebookLoginButton;

    @NonNull
    public final TextView forgotPasswordButton;

    @NonNull
    public final ImageView googleLoginButton;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final AppCompatEditText passwordEditText;

    @NonNull
    public final TextView privacyTextView;

    @NonNull
    public final TextView quickEnterTextView;

    @NonNull
    public final TextView signUpTextView;

    @NonNull
    public final LinearLayout thirdLoginLayout;

    @NonNull
    public final TextView tipFirstTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters run in alphabetical order of field name, not layout order. Seven TextViews, two
     * edit texts, two image views and two linear layouts share types, so a swapped argument still
     * compiles and only shows up as the wrong view at run time.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText emailEditText
        , ImageView facebookLoginButton
        , TextView forgotPasswordButton
        , ImageView googleLoginButton
        , LinearLayout lineLayout
        , TextView loginButton
        , AppCompatEditText passwordEditText
        , TextView privacyTextView
        , TextView quickEnterTextView
        , TextView signUpTextView
        , LinearLayout thirdLoginLayout
        , TextView tipFirstTextView
        , TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.facebookLoginButton = facebookLoginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.googleLoginButton = googleLoginButton;
        this.lineLayout = lineLayout;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.privacyTextView = privacyTextView;
        this.quickEnterTextView = quickEnterTextView;
        this.signUpTextView = signUpTextView;
        this.thirdLoginLayout = thirdLoginLayout;
        this.tipFirstTextView = tipFirstTextView;
        this.titleTextView = titleTextView;
    }
}
