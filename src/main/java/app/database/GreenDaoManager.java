/*
 * Opens the app's greenDAO database and, when its schema version goes up and DAO classes were
 * given, migrates their tables through MigrationHelper instead of the helper's default upgrade.
 * Opening the writable database inside setup is what triggers any upgrade.
 */
package app.database;

import lib.base.app.core.BaseApplication;

import com.selnotia.database.dao.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

public class GreenDaoManager {

  private static GreenDaoManager instance;

  private GreenDaoManager() {
  }

  public static GreenDaoManager getInstance() {
    if (instance == null) {
      instance = new GreenDaoManager();
    }
    return instance;
  }

  public void setup(Class<? extends AbstractDao<?, ?>>... daoClasses) {

    // The helper is built on the application context rather than an activity.
    DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(BaseApplication.getContext(),
        "ypkapp") {

      @Override
      public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Migration runs only when the version increases and DAO classes were passed. Otherwise
        // the helper's own upgrade step runs instead.
        if (oldVersion < newVersion && daoClasses != null && daoClasses.length > 0) {
          MigrationHelper.getInstance().migrate(db, daoClasses);
        } else {
          super.onUpgrade(db, oldVersion, newVersion);
        }
      }
    };

    //升级数据库
    new DaoMaster(devOpenHelper.getWritableDb());
  }
}
