/*
 * Supplies the app-wide objects: a Context taken from the Application, a NetManager built on it,
 * two managers built on the NetManager, and a DaoSession opened on a local SQLite database.
 */
package com.dravadex.yunduoketang;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.data.database.YunduoOpenHelper;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private Application application;

    /**
     * Dagger cannot create this module itself because its only constructor takes the Application,
     * so the component builder must be handed an instance.
     */
    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // The application context lives as long as the process, so singletons that keep it do not
        // pin an activity in memory.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    CourseManager provideCourseManager(Context context, NetManager netManager, DaoSession daoSession) {
        return new CourseManager(context, netManager, daoSession);
    }

    @Provides
    @Singleton
    HomePageManager provideHomeManager(Context context, NetManager netManager) {
        return new HomePageManager(context, netManager);
    }

    @Provides
    @Singleton
    NetManager provideNetManager(Context context) {
        return new NetManager(context);
    }

    @Provides
    @Singleton
    DaoSession provideSession(Context context) {
        try {
            YunduoOpenHelper yunduoOpenHelper = new YunduoOpenHelper(context);
            // Opening a writable database creates or upgrades the file on first use, which can
            // block the thread that first asks for a DaoSession.
            SQLiteDatabase database = yunduoOpenHelper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(database);
            return daoMaster.newSession();
        } catch (Exception e) {
            // When opening throws, the stack trace is printed and null is returned. The generated
            // factory's non-null check then throws a NullPointerException where the session is
            // requested.
            e.printStackTrace();
            return null;
        }
    }
}
