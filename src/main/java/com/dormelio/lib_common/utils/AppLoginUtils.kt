/*
 * A lazily created singleton that ties a lifecycle owner to the application-wide UserVM login
 * state and initialises user info when the user is already logged in. The login, logout and
 * after-observe hooks have empty bodies.
 */
package com.dormelio.lib_common.utils

import androidx.lifecycle.LifecycleOwner
import app.helper.ViewModels
import com.dormelio.common.common.UserUtils
import com.dormelio.common.common.UserVM

class AppLoginUtils {

    companion object {
        @Volatile
        private var instance: AppLoginUtils? = null

        fun getInstance(): AppLoginUtils {
            // Double-checked locking on the @Volatile field means concurrent callers get the same
            // single instance.
            return instance ?: synchronized(this) {
                instance ?: AppLoginUtils().also { instance = it }
            }
        }
    }

    private fun initUserInfo() {
        UserUtils.initAutoUserInfo()
    }

    fun observeLoginState(owner: LifecycleOwner) {
        val viewModel= ViewModels.getApplicationViewModel(UserVM::class.java)
        // The observer is bound to the owner's lifecycle. The value is cast to Boolean, so a value
        // of any other type throws.
        viewModel.isLoginState.observe(owner) {
           if(it as Boolean){
               handleLogin()
           }else{
               handleLogout()
           }
        }

        // This check runs once at the moment of the call and does not depend on the observer
        // firing.
        if (UserUtils.isLogin()){
            initUserInfo()
        }
        afterObserve()
    }

    private fun handleLogin() {
    }

    private fun handleLogout() {
    }

    private fun afterObserve() {

    }
}
