/*
 * Keeps the phone numbers used to sign in, in a one-table SQLite database opened through
 * SQLiteOpenHelper. getInstance hands out one helper bound to RuntimeData's application context,
 * so RuntimeData.setContext has to run first. query checks for a number, insert adds a row,
 * queryAll returns every row newest date first, and delete removes every row with a number. insert
 * does not look for an existing row, so query is how duplicates are avoided.
 */
package com.app.model.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.model.RuntimeData;
import com.app.model.protocol.bean.UserPhoneB;

import java.util.ArrayList;
import java.util.List;

/**
 * The phones that signed in on this device, newest first, for the login screen's drop-down.
 */
public class UserNameDao extends SQLiteOpenHelper {
    private static final String TABLE = "user_phone";
    private static UserNameDao instance;
    private final Context context;

    private UserNameDao(Context context) {
        super(context, "user_name.db", null, 1);
        this.context = context;
    }

    /** The table of the running app's context. */
    public static synchronized UserNameDao getInstance() {
        Context context = RuntimeData.getInstance().getContext();
        // A new helper is made on the first call or when RuntimeData now holds a different context
        // object; the old helper is closed first so its database connection is released.
        if (instance == null || instance.context != context) {
            if (instance != null) {
                instance.close();
            }
            instance = new UserNameDao(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id autoincrements; date is stored as INTEGER and read back as a long, and user_phone
        // carries no UNIQUE constraint.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_phone TEXT, date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** True when the phone is saved already. */
    public boolean query(UserPhoneB phone) {
        // The number is bound to ?, not pasted into the SQL text; moveToFirst is true only when at
        // least one row matches.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM " + TABLE + " WHERE user_phone = ?",
                new String[]{phone.getUser_phone()});
        try {
            return cursor.moveToFirst();
        } finally {
            // The finally block closes the cursor on every path, after the return value has been
            // computed.
            cursor.close();
        }
    }

    public void insert(UserPhoneB phone) {
        ContentValues values = new ContentValues();
        values.put("user_phone", phone.getUser_phone());
        values.put("date", phone.getDate());
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
        // dropped here.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public List<UserPhoneB> queryAll() {
        List<UserPhoneB> phones = new ArrayList<>();
        // ORDER BY date DESC puts the largest date first: rows dated 200 and 100 come back as 200,
        // then 100.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, user_phone, date FROM " + TABLE + " ORDER BY date DESC", null);
        try {
            while (cursor.moveToNext()) {
                UserPhoneB phone = new UserPhoneB();
                // Indexes 0, 1 and 2 follow the column order id, user_phone, date of the SELECT
                // above.
                phone.setId(cursor.getInt(0));
                phone.setUser_phone(cursor.getString(1));
                phone.setDate(cursor.getLong(2));
                phones.add(phone);
            }
        } finally {
            cursor.close();
        }
        return phones;
    }

    public void delete(UserPhoneB phone) {
        // Matches on the number, not the id, so every row holding that number goes at once.
        getWritableDatabase().delete(TABLE, "user_phone = ?", new String[]{phone.getUser_phone()});
    }
}
