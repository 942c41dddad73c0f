/*
 * Keeps key-value settings in XML files. Each name maps to "<name>.xml" in one fixed directory,
 * and one SharedPreferencesImpl is cached per file. getSharedPreferences first puts any leftover
 * ".bak" file back in place of the main file. It then parses the XML through PreferencesXml and
 * either creates and caches an instance or gives a stale one the new map. Reads go through each
 * instance's synchronized getters. Writes are staged in an EditorImpl; commit merges them into the
 * shared map under the global lock, rewrites the file with a backup-first step, marks the instance
 * stale on success, and then notifies listeners outside the lock.
 */
package com.ta.utdid2.prefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public class FilePreferences {

    /**
     * Holds one file's in-memory map. Its own monitor guards mMap and mStale for readers.
     */
    public static final class SharedPreferencesImpl implements SharedPreferencesInterface {
        private static final Object sLock = new Object();

        public SharedPreferencesImpl(File file, int i, Map map) {
            boolean z = false;
            mStale = false;
            mFile = file;
            mBackupFile = FilePreferences.getBackupFile(file);
            mMode = i;
            // A null map, as passed when the file was missing or failed to parse, becomes a new
            // empty HashMap.
            if (map == null) {
                z = true;
            }
            if (z) {
                map = new HashMap();
            }
            mMap = map;
            mListeners = new WeakHashMap<SharedPreferencesInterface.OnChangeListener, Object>();
        }

        /**
         * If opening fails, it creates the parent directory once and retries. mkdir creates only
         * the last missing level, so deeper missing paths still give null.
         */
        private FileOutputStream createOutputStream(File file) {
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                if (file.getParentFile().mkdir()) {
                    try {
                        fileOutputStream = new FileOutputStream(file);
                    } catch (FileNotFoundException e2) {
                    	fileOutputStream = null;
                    }
                } else {
                    fileOutputStream = null;
                }
            }
            return fileOutputStream;
        }

        /**
         * These static accessors let EditorImpl reach the map, the listeners and the write step of
         * its enclosing instance.
         */
        public static Map getMap(SharedPreferencesImpl sharedPreferencesImpl) {
            return sharedPreferencesImpl.mMap;
        }

        public static WeakHashMap getListeners(SharedPreferencesImpl sharedPreferencesImpl) {
            return sharedPreferencesImpl.mListeners;
        }

        public static boolean persist(SharedPreferencesImpl sharedPreferencesImpl) {
            return sharedPreferencesImpl.writeMapToFile();
        }

        /**
         * A backup rename protects the last good file. If the main file exists and there is no
         * backup, the main file is renamed to the backup, and the write fails if that rename
         * fails. If a backup already exists, it is kept as the good copy and the main file is
         * deleted. For example, a.xml with no a.xml.bak is renamed to a.xml.bak, a new a.xml is
         * written, and a.xml.bak is deleted.
         */
        private boolean writeMapToFile() {
            if (mFile.exists()) {
                if (!mBackupFile.exists()) {
                    if (!mFile.renameTo(mBackupFile)) {
                        return false;
                    }
                } else {
                    mFile.delete();
                }
            }
            try {
                FileOutputStream createOutputStream = createOutputStream(mFile);
                if (createOutputStream == null) {
                    return false;
                }
                PreferencesXml.write(mMap, createOutputStream);
                createOutputStream.close();
                mBackupFile.delete();
                return true;
            } catch (Exception e) {
                if (!mFile.exists()) {
                    return false;
                }
                mFile.delete();
                return false;
            }
        }

        @Override
        public SharedPreferencesInterface.EditorInterface edit() {
            return new EditorImpl();
        }

        /**
         * A null map is ignored, so a failed reload keeps the previous in-memory values.
         */
        public void replaceMap(Map map) {
            if (map != null) {
                synchronized (this) {
                    mMap = map;
                }
            }
        }

        public void setStale(boolean stale) {
            synchronized (this) {
                mStale = stale;
            }
        }

        @Override
        public boolean exists2() {
            return mFile != null && new File(mFile.getAbsolutePath()).exists();
        }

        public boolean isStale() {
            boolean z;
            synchronized (this) {
                z = mStale;
            }
            return z;
        }

        @Override
        public Map<String, ?> getAll() {
            Map<String, ?> hashMap;
            synchronized (this) {
                hashMap = new HashMap(mMap);
            }
            return hashMap;
        }

        @Override
        public long getLong(String key, long defValue) {
            long j;
            synchronized (this) {
                // The cast throws ClassCastException if the key holds a value of another type,
                // such as an Integer stored by putInt.
                Long l = (Long) mMap.get(key);
                if (l != null) {
                    defValue = l.longValue();
                }
                j = defValue;
            }
            return j;
        }

        @Override
        public String getString(String key, String defValue) {
            String str;
            synchronized (this) {
                String str2 = (String) mMap.get(key);
                if (str2 != null) {
                    defValue = str2;
                }
                str = defValue;
            }
            return str;
        }
        private final File mFile;
        private final File mBackupFile;
        private final int mMode;
        /**
         * Set true after each successful commit, which makes the next getSharedPreferences call
         * re-read the file.
         */
        private boolean mStale;
        private Map mMap;
        /**
         * A WeakHashMap holds listeners as weak keys, so registration alone does not keep a
         * listener reachable.
         */
        private WeakHashMap<OnChangeListener, Object> mListeners;

        public final class EditorImpl implements SharedPreferencesInterface.EditorInterface {
            /**
             * Staged changes, applied to the shared map only in commit. The editor itself is
             * stored as the value to mark a key for removal.
             */
            private final Map<String, Object> mPending = new HashMap();
            private boolean mCleared = false;

            @Override
            public EditorInterface remove2(String str) {
                synchronized (this) {
                    // The editor is used as a removal marker instead of null, so putString(key,
                    // null) stays distinct from removing the key.
                    mPending.put(str, this);
                }
                return this;
            }

            @Override
            public EditorInterface putFloat(String str, float value) {
                synchronized (this) {
                    mPending.put(str, value);
                    return this;
                }
            }

            @Override
            public EditorInterface putInt(String str, int value) {
                synchronized (this) {
                    mPending.put(str, Integer.valueOf(value));
                    return this;
                }
            }

            @Override
            public EditorInterface putLong(String str, long value) {
                synchronized (this) {
                    mPending.put(str, Long.valueOf(value));
                    return this;
                }
            }

            @Override
            public EditorInterface putString(String str, String str2) {
                synchronized (this) {
                    mPending.put(str, str2);
                    return this;
                }
            }

            @Override
            public EditorInterface putBoolean(String str, boolean value) {
                synchronized (this) {
                    mPending.put(str, Boolean.valueOf(value));
                    return this;
                }
            }

            @Override
            public EditorInterface clear2() {
                synchronized (this) {
                    // The clear is applied in commit before any pending entries, whatever the call
                    // order. So clear2() followed by putInt("a", 1) keeps "a".
                    mCleared = true;
                    return this;
                }
            }

            @Override
            public boolean commit() {
                Set set;
                List list = null;
                boolean z;
                boolean persist;
                // Locks are taken in the order global lock, then the instance, then this editor.
                // The listener set is copied before changes apply, so later registrations are not
                // notified for this commit.
                synchronized (FilePreferences.getGlobalLock()) {
                    if (SharedPreferencesImpl.getListeners(SharedPreferencesImpl.this).size() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        list = new ArrayList();
                        set = new HashSet(SharedPreferencesImpl.getListeners(SharedPreferencesImpl.this).keySet());
                    } else {
                        set = null;
                    }
                    synchronized (SharedPreferencesImpl.this) {
                    synchronized (this) {
                        if (mCleared) {
                            SharedPreferencesImpl.getMap(SharedPreferencesImpl.this).clear();
                            mCleared = false;
                        }
                        for (Map.Entry<String, Object> next : mPending.entrySet()) {
                            String str = (String) next.getKey();
                            Object value = next.getValue();
                            // An identity check against this editor picks out keys staged by
                            // remove2.
                            if (value == this) {
                                SharedPreferencesImpl.getMap(SharedPreferencesImpl.this).remove(str);
                            } else {
                                SharedPreferencesImpl.getMap(SharedPreferencesImpl.this).put(str, value);
                            }
                            if (z) {
                                list.add(str);
                            }
                        }
                        mPending.clear();
                    }
                    }
                    // The file write happens while still holding the global lock, so two commits
                    // on the same file cannot interleave their rename and write steps.
                    persist = SharedPreferencesImpl.persist(SharedPreferencesImpl.this);
                    if (persist) {
                        SharedPreferencesImpl.this.setStale(true);
                    }
                }
                // Listeners are called after the lock is released, once per changed key, and
                // removed keys are included. This happens even when persist returned false. Keys
                // follow the reverse of HashMap iteration order, not the order of the put calls.
                if (z) {
                    for (int size = list.size() - 1; size >= 0; size--) {
                        String str2 = (String) list.get(size);
                        Iterator<SharedPreferencesInterface.OnChangeListener> it = set.iterator();
                        while (it.hasNext()) {
                            SharedPreferencesInterface.OnChangeListener next2 = it.next();
                            if (next2 != null) {
                                next2.onChanged(SharedPreferencesImpl.this, str2);
                            }
                        }
                    }
                }
                return persist;
            }
        }

    }

    /**
     * Shared by every FilePreferences instance. It guards the file cache, backup restores and
     * commits.
     */
    private static final Object sGlobalLock = new Object();

    /**
     * Guards only mDirectory.
     */
    private final Object mLock = new Object();

    private File mDirectory;

    /**
     * Keeps one instance per resolved XML file, so editors and readers of one name share a single
     * map.
     */
    private HashMap<File, SharedPreferencesImpl> mFileCache;

    public FilePreferences(String str) {
        mFileCache = new HashMap<File, SharedPreferencesImpl>();
        // A null or empty directory path is rejected. The directory itself is not created here.
        if (str == null || str.length() <= 0) {
            throw new RuntimeException("Directory can not be empty");
        }
        mDirectory = new File(str);
    }

    private File getDirectory() {
        File file;
        synchronized (mLock) {
            file = mDirectory;
        }
        return file;
    }

    private static File toBackupFile(File file) {
        // Appends ".bak" to the full path, so "/d/a.xml" becomes "/d/a.xml.bak".
        return new File(file.getPath() + ".bak");
    }

    private File resolveFile(File file, String str) {
        // Names containing a path separator are rejected, so "x/y" throws and every file stays
        // directly inside the directory.
        if (str.indexOf(File.separatorChar) < 0) {
            return new File(file, str);
        }
        throw new IllegalArgumentException("File " + str + " contains a path separator");
    }

    public static Object getGlobalLock() {
        return sGlobalLock;
    }

    public static File getBackupFile(File file) {
        return toBackupFile(file);
    }

    private File getXmlFile(String str) {
        // The name "prefs" resolves to "<directory>/prefs.xml".
        return resolveFile(getDirectory(), str + ".xml");
    }

    public SharedPreferencesInterface getSharedPreferences(String option, int i) {
        Map readPreferences;
        SharedPreferencesImpl sharedPreferencesImpl;
        File xmlFile = getXmlFile(option);
        synchronized (sGlobalLock) {
            sharedPreferencesImpl = mFileCache.get(xmlFile);
            // A cached instance that is not stale is returned without touching the disk.
            if (sharedPreferencesImpl != null && !sharedPreferencesImpl.isStale()) {
                return sharedPreferencesImpl;
            }
        }
        File backupFile = toBackupFile(xmlFile);
        synchronized (sGlobalLock) {
            // A leftover backup means a write did not complete, so it replaces the main file
            // before reading.
            if (backupFile.exists()) {
                xmlFile.delete();
                backupFile.renameTo(xmlFile);
            }
        }
        // A missing or unreadable file leads to a null map: a new instance then starts empty, and
        // a stale one keeps its old values.
        if (xmlFile.exists() && xmlFile.canRead()) {
            FileInputStream fileInputStream = null;
            try {
            	fileInputStream = new FileInputStream(xmlFile);
                readPreferences = PreferencesXml.read(fileInputStream);
                fileInputStream.close();
            }  catch (XmlPullParserException xmlPullParserException) {
                readPreferences = null;
                // 解析失败时读取文件原始内容
                FileInputStream rawInputStream = null;
                try {
                    rawInputStream = new FileInputStream(xmlFile);
                    byte[] buffer = new byte[rawInputStream.available()];
                    rawInputStream.read(buffer);
                } catch (Exception exception) {
                } finally {
                    if (rawInputStream != null) {
                        try {
                            rawInputStream.close();
                        } catch (Throwable th) {
                        }
                    }
                }
            } catch (Exception exception) {
            	// Any other read failure also gives a null map, with the same effect as a missing
            	// file.
            	readPreferences = null;
            }
            finally {
            	if (fileInputStream != null) {
            		try {
            			fileInputStream.close();
            		} catch (Throwable th) {
            		}
            	}
			}
        } else {
        	readPreferences = null;
        }
        synchronized(sGlobalLock) {
        	// A stale cached instance is kept and given the freshly read map, so existing
        	// references see the reloaded values.
        	if (sharedPreferencesImpl != null) {
        		sharedPreferencesImpl.replaceMap(readPreferences);
        	} else {
        		// Checked again under the lock, because another thread may have cached an instance
        		// for this file after the first check.
        		sharedPreferencesImpl = mFileCache.get(xmlFile);
        		if (sharedPreferencesImpl == null) {
        			sharedPreferencesImpl = new SharedPreferencesImpl(xmlFile, i, readPreferences);
        			mFileCache.put(xmlFile, sharedPreferencesImpl);
        		}
        	}
        	return sharedPreferencesImpl;
        }
    }
}
