package lorverio.cuandollega.smpsanjuan.controlador;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import lorverio.cuandollega.smpsanjuan.clases.Linea;

/**
 * Base de datos ORMLite de la aplicacion, una por proceso.
 */
public class DatabaseManager {

    private static final String NOMBRE_BASE = "cuandollega.db";
    private static final int VERSION_BASE = 1;

    private static DatabaseHelper helper;

    /**Crea y abre la base la primera vez; las siguientes llamadas no hacen nada
     * @param context
     */
    public static void init(Context context) {
        if (helper == null) {
            helper = new DatabaseHelper(context.getApplicationContext());
            helper.getWritableDatabase();
        }
    }

    public static OrmLiteSqliteOpenHelper getHelper() {
        return helper;
    }

    private static class DatabaseHelper extends OrmLiteSqliteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, NOMBRE_BASE, null, VERSION_BASE);
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                TableUtils.createTable(connectionSource, Linea.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            // Hay una sola version de la base
        }
    }
}
