/*
 * Implements ITTProvider by forwarding every call as a SparseArray to a single Function. Each
 * method writes a negative operation code under key -99999987 and the class its result is cast to
 * under -99999985, puts its arguments under -7999920 (context) or the -7999921 series, then casts
 * what the function returns. If the constructor argument was not a Function, the field stays null
 * and every method does nothing and returns null or 0.
 */
package com.bytedance.sdk.openadsdk.ha;

import app.format.MediaHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.ITTProvider;

import java.util.function.Function;

/**
 * ITTProvider 委托类 - 基于回调实现
 * 
 * 职责：将 ITTProvider 的方法调用转换为通过 handler 函数传递的 SparseArray
 */
public class b implements ITTProvider {
    /**
     * Set only when the constructor argument is a Function; otherwise it stays null, which each
     * method checks first.
     */
    private Function<SparseArray<Object>, Object> b;
    
    public b(Object handler) {
        if (handler instanceof Function) {
            this.b = (Function<SparseArray<Object>, Object>) handler;
        }
    }
    
    @Override
    public void init() {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999902, array,
                    -99999987, -99999985, Void.class);
            b.apply(array);
        }
    }
    
    @Override
    public void injectContext(Context context) {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999900, array,
                    -99999987, -99999985, Void.class);
            // The context travels under its own key, -7999920, separate from the -7999921 series
            // that the content-provider methods use.
            array.put(-7999920, context);
            b.apply(array);
        }
    }
    
    @Override
    public String getTableName() {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999901, array,
                    -99999987, -99999985, String.class);
            // String.class under -99999985 pairs with this cast; a non-String result would throw
            // ClassCastException here.
            return (String) b.apply(array);
        }
        return null;
    }
    
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, 
                       String[] selectionArgs, String sortOrder) {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999904, array,
                    -99999987, -99999985, Cursor.class);
            // 参数按顺序存放在 -7999921 起的键中
            array.put(-7999921, uri);
            array.put(-7999922, projection);
            array.put(-7999923, selection);
            array.put(-7999924, selectionArgs);
            array.put(-7999925, sortOrder);
            return (Cursor) b.apply(array);
        }
        return null;
    }
    
    @Override
    public String getType(Uri uri) {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999903, array,
                    -99999987, -99999985, String.class);
            // getType uses only the first key of the series, for its uri.
            array.put(-7999921, uri);
            return (String) b.apply(array);
        }
        return null;
    }
    
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999905, array,
                    -99999987, -99999985, Uri.class);
            // insert puts uri and values in -7999921 and -7999922, the same slots update uses, so
            // the handler can read them by position.
            array.put(-7999921, uri);
            array.put(-7999922, contentValues);
            return (Uri) b.apply(array);
        }
        return null;
    }
    
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, 
                     String[] selectionArgs) {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999907, array,
                    -99999987, -99999985, Integer.class);
            array.put(-7999921, uri);
            array.put(-7999922, contentValues);
            array.put(-7999923, selection);
            array.put(-7999924, selectionArgs);
            Integer result = (Integer) b.apply(array);
            // A null result is reported as 0 rows instead of failing on unboxing.
            return result != null ? result : 0;
        }
        return 0;
    }
    
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (b != null) {
            SparseArray<Object> array = new SparseArray<>();
            MediaHelper.putIntAndClass(-7999906, array,
                    -99999987, -99999985, Integer.class);
            array.put(-7999921, uri);
            // delete has no ContentValues, so it skips -7999922 and keeps selection at -7999923,
            // as in update and query.
            array.put(-7999923, selection);
            array.put(-7999924, selectionArgs);
            Integer result = (Integer) b.apply(array);
            return result != null ? result : 0;
        }
        return 0;
    }
}
