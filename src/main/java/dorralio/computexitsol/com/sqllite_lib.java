/*
 * Opens a SQLite database copied from the app's assets into internal storage and runs queries on
 * it through one shared cursor. _initialize copies the file only when no internal copy exists, so
 * changes made later survive restarts, then reopens the connection. _execquery replaces the cursor
 * that _rowcount and _getitem read, so a result must be read before the next query.
 */
package dorralio.computexitsol.com;

import anywheresoftware.b4a.BA;

public class sqllite_lib {
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
public String _initialize(BA _ba,String _dbname) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbname,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname);
 };
if (_sql!=null && _sql.IsInitialized()) { 
_sql.Close();};
_sql = new anywheresoftware.b4a.sql.SQL();
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String _execquery(String _query) throws Exception{
if (_cursor!=null) { 
_cursor.Close();};
_cursor = _sql.ExecQuery(_query);
return "";
}
public String _rowcount() throws Exception{
if (true) return BA.NumberToString(_cursor.getRowCount());
return "";
}
public String _getitem(int _row,String _column) throws Exception{
_cursor.setPosition(_row);
if (true) return _cursor.GetString(_column);
return "";
}
public String _addnonquery(String _query) throws Exception{
_sql.ExecNonQuery(_query);
return "";
}
}
