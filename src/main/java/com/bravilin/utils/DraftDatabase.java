/*
 * Stores and reads post drafts in SQLite through SendDbHelper. Each public operation opens a fresh
 * helper and writable handle into the shared database field, does its work and closes the handle
 * again, so no connection is held between calls and the field is only meaningful during one call.
 * Writes run inside a transaction: setTransactionSuccessful is reached only when nothing throws,
 * and endTransaction in finally then commits or rolls back. saveDraft and getDraftContents are the
 * draft-specific entry points, and the other methods are generic row helpers keyed by table name
 * and where clause.
 */
package com.bravilin.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class DraftDatabase {


    SendDbHelper dbHelper;//数据库帮助类
    public SQLiteDatabase database;//声明SQLiteDatabase数据库

    Gson gson = new Gson();

    Context context;


    public DraftDatabase(Context context) {
        this.context = context;

    }


    /**
     * 拿到数据库对象
     */
    public void openDatabase(Context context) {
        // Each open builds a new helper, so the helper and handle from any earlier call are
        // replaced.
        dbHelper = new SendDbHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase(Context context) {
        // The isOpen check lets a second close on the same handle pass. Calling this before any
        // openDatabase fails, because database is still null.
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * 存草稿
     */
    public long saveDraft(String s_content, String s_location) {
        long ret;
        ContentValues values = new ContentValues();
        // Every draft row gets the fixed code "send_dt", the value updateRow matches on.
        values.put("code", "send_dt");
        values.put("dtContent", s_content);
        values.put("", s_location);
        ret = insertRow("", values);
        return ret;

    }

    /**
     * 向表中存入数据
     */
    public synchronized long insertRow(String table, ContentValues values) {
        // Stays 0 if an exception is thrown before insert returns, while insert itself reports a
        // failed row as -1.
        long ret = 0;
        openDatabase(context);
        try {
            database.beginTransaction();
            String nullColumnHack = null;
            ret = database.insert(table, nullColumnHack, values);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        closeDatabase(context);
        return ret;
    }

    /**
     * 批量存数据
     */
    public synchronized void insertRows(String table, List<ContentValues> values) {

        openDatabase(context);
        try {
            database.beginTransaction();

            for (ContentValues value : values) {
                String nullColumnHack = null;
                // insert reports a bad row by returning -1 instead of throwing, so that row is
                // skipped and the rest still commit. Only an exception rolls back the whole batch.
                database.insert(table, nullColumnHack, value);
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        closeDatabase(context);
    }

    /**
     * 插入或者更新（根据sql语句中的行是否存在而定）
     * 用这个方法可以省区多次的查询是否存在
     */
    public long insertOrUpdate(String table, ContentValues values, String whereClause, String[] whereArgs) {
        long ret;
        openDatabase(context);
        //sql语句
        String sql = "SELECT * FROM " + table + " WHERE " + whereClause;
        Cursor cursor = database.rawQuery(sql, whereArgs);
        boolean isExisted = cursor.moveToFirst();
        // moveToFirst is true when at least one row matches. On this path the result is the number
        // of rows updated, but on the insert path it is the new row id or -1.
        if (isExisted) {
            //根据条件更新
            ret = database.update(table, values, whereClause, whereArgs);
        } else {
            //存
            ret = insertRow(table, values);
        }

        closeDatabase(context);
        return ret;
    }

    /**
     * 按条件删除数据
     */
    public void deleteRows(String table, String whereClause) {
        openDatabase(context);
        try {
            database.beginTransaction();
            // No bind arguments are passed, so whereClause must carry literal values, and a null
            // clause deletes every row.
            database.delete(table, whereClause, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            closeDatabase(context);
        }
    }

    /**
     * 删除所有数据
     */
    public synchronized void deleteTable(String table) {
        openDatabase(context);

        try {
            database.beginTransaction();
            // Removes all rows but keeps the table itself.
            database.delete(table, null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            closeDatabase(context);
        }

    }

    public int updateRow(String table, ContentValues values, String code) {
        int returnValue;

        openDatabase(context);

        ContentValues cv = values;

        // Matches rows by the code column, so a draft saved by saveDraft is updated by passing
        // "send_dt".
        returnValue = database.update(table, cv, " code = ? ", new String[]{String.valueOf(code)});

        closeDatabase(context);

        return returnValue;
    }


    public synchronized HashMap<String, Object> getDraftContents() {
        HashMap<String, Object> map = new HashMap<>();
        try {
            openDatabase(context);

            String sql = "SELECT * FROM T_SEND_DT";
            database.beginTransaction();
            Cursor cursor = database.rawQuery(sql, null);

            if (cursor != null && cursor.getCount() > 0) {
                // Each row overwrites the same two keys, so the map ends up holding only the last
                // row's values, and an empty table yields an empty map.
                while (cursor.moveToNext()) {
                    String content = cursor.getString(cursor.getColumnIndex("dtContent"));
                    String loc = cursor.getString(cursor.getColumnIndex(""));
                    map.put("content", content);
                    map.put("", loc);
                }

                cursor.close();
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            //读取失败时返回已读取到的内容
        } finally {
            database.endTransaction();
            closeDatabase(context);
        }
        return map;
    }
}
