/*
 * Supplies the user screen's fragment binding and presenter under @UserScope, both built from the
 * UserBaseFragment passed to the constructor. The presenter also takes a DaoSession that Dagger
 * resolves.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.base.UserBaseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.fragment.scope.UserScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    private UserBaseFragment mUserFragment;

    public UserModule(UserBaseFragment fragment){
        mUserFragment = fragment;
    }

    /**
     * Lets other types in this scope inject the stored fragment directly.
     */
    @UserScope @Provides UserBaseFragment provideFragment(){return mUserFragment;}

    @UserScope @Provides UserPresenter providePresenter(DaoSession daoSession){return new UserPresenter(mUserFragment, daoSession);}
}
