/*
 * Runs a SQL query against a JDBC data store configured in client.cfg and returns each result row
 * as text in a Sdtgxpl_Recordset. executesql first resolves the data store and reads its URL, user
 * and password through Sdtgxpl_Config. It then turns &name& markers into placeholders with
 * replaceMarkers, binds each placeholder with bind and converts each column with columnText.
 * dateText formats dates and is shared with Sdtgxpl_DPAccess. A missing URL or a SQLException
 * comes back as an error description on a recordset with no rows.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.ModelContext;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public final class Sdtgxpl_DBAccess
{
   public Sdtgxpl_DBAccess( int remoteHandle ,
                            ModelContext context )
   {
      this.remoteHandle = remoteHandle ;
      this.context = context ;
   }

   public Sdtgxpl_Recordset executesql( String datastore ,
                                        String dbms ,
                                        Sdtgxpl_ConnectionInfo connectionInfo ,
                                        String sqlSentence ,
                                        GXSimpleCollection<String> gxTypes ,
                                        GXBaseCollection<Sdtgxpl_Parameter> bindParameters ,
                                        GXBaseCollection<Sdtgxpl_AppSetting> appSettings )
   {
      Sdtgxpl_Recordset recordset = new Sdtgxpl_Recordset( remoteHandle, context) ;
      // A blank datastore argument falls back to the connection info's data store. For example, ""
      // together with a connection info holding Sales reads Sales.JDBC_URL.
      String datastoreName = datastore.trim() ;
      if ( datastoreName.equals( "") && ( connectionInfo != null ) )
      {
         datastoreName = connectionInfo.getgxTv_Sdtgxpl_ConnectionInfo_Datastore().trim() ;
      }
      String url = Sdtgxpl_Config.setting( datastoreName + ".JDBC_URL", "") ;
      // Without a URL, no connection is attempted, and the recordset is returned with no rows and
      // only its error text set.
      if ( url.equals( "") )
      {
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( "The datastore '" + datastoreName + "' has no " + datastoreName + ".JDBC_URL in client.cfg");
         return recordset ;
      }
      String user = Sdtgxpl_Config.setting( datastoreName + ".USER", "") ;
      String password = Sdtgxpl_Config.setting( datastoreName + ".PASSWORD", "") ;
      ArrayList<Sdtgxpl_Parameter> markerParameters = new ArrayList<Sdtgxpl_Parameter>() ;
      // markerParameters gets one entry per replaced marker, in text order, so its positions line
      // up with the placeholder indexes bound below.
      String sql = replaceMarkers( sqlSentence, bindParameters, markerParameters) ;
      try ( Connection connection = DriverManager.getConnection( url, user, password) ;
            PreparedStatement statement = connection.prepareStatement( sql) )
      {
         int index = 1 ;
         // JDBC indexes start at 1, hence index - 1 for the list lookup. A parameter used twice in
         // the SQL is bound twice.
         while ( index <= markerParameters.size() )
         {
            bind( statement, index, markerParameters.get( index - 1));
            index = index + 1 ;
         }
         try ( ResultSet resultSet = statement.executeQuery() )
         {
            int columnCount = resultSet.getMetaData().getColumnCount() ;
            while ( resultSet.next() )
            {
               Sdtgxpl_Row row = new Sdtgxpl_Row( remoteHandle, context) ;
               int column = 1 ;
               while ( column <= columnCount )
               {
                  // Columns past the end of gxTypes get an empty type, which columnText reads with
                  // getString.
                  String gxType = ( column <= gxTypes.size() ) ? gxTypes.elementAt( column - 1) : "" ;
                  String text = columnText( resultSet, column, gxType) ;
                  Sdtgxpl_Value value = new Sdtgxpl_Value( remoteHandle, context) ;
                  // A SQL NULL stays distinct from an empty string: Isnull is true and the value
                  // text is empty.
                  value.setgxTv_Sdtgxpl_Value_Isnull( text == null);
                  value.setgxTv_Sdtgxpl_Value_Value( ( text == null ) ? "" : text);
                  row.getgxTv_Sdtgxpl_Row_Columns().add( value, 0);
                  column = column + 1 ;
               }
               recordset.getgxTv_Sdtgxpl_Recordset_Rows().add( row, 0);
            }
         }
      }
      catch ( SQLException e )
      {
         // Rows read before the failure are dropped, so a recordset with an error carries no
         // partial data. bind turns bad parameter values into SQLException, so those failures also
         // end up here.
         recordset.getgxTv_Sdtgxpl_Recordset_Rows().clear();
         recordset.setgxTv_Sdtgxpl_Recordset_Errdsc( ( e.getMessage() == null ) ? e.toString() : e.getMessage());
      }
      return recordset ;
   }

   /**
    * Builds the statement text by replacing each &name& whose name matches a bind parameter with ?
    * and recording that parameter. Names match case-sensitively, and the first parameter with a
    * given name wins. Everything else is copied one character at a time, so an unmatched & can
    * still open a later marker. With parameter Id, &x&Id& becomes &x?: &x& is unknown, so its
    * first & and the x are copied, and the second & then opens &Id&. Two adjacent && never form an
    * empty-named marker.
    */
   private String replaceMarkers( String sqlSentence ,
                                  GXBaseCollection<Sdtgxpl_Parameter> bindParameters ,
                                  ArrayList<Sdtgxpl_Parameter> markerParameters )
   {
      HashMap<String, Sdtgxpl_Parameter> byName = new HashMap<String, Sdtgxpl_Parameter>() ;
      int index = 0 ;
      while ( index < bindParameters.size() )
      {
         Sdtgxpl_Parameter parameter = bindParameters.elementAt( index) ;
         byName.putIfAbsent( parameter.getgxTv_Sdtgxpl_Parameter_Name(), parameter);
         index = index + 1 ;
      }
      StringBuilder sql = new StringBuilder() ;
      int position = 0 ;
      while ( position < sqlSentence.length() )
      {
         int end = ( sqlSentence.charAt( position) == '&' ) ? sqlSentence.indexOf( '&', position + 1) : -1 ;
         if ( ( end > position + 1 ) && byName.containsKey( sqlSentence.substring( position + 1, end)) )
         {
            sql.append( '?');
            markerParameters.add( byName.get( sqlSentence.substring( position + 1, end)));
            position = end + 1 ;
         }
         else
         {
            sql.append( sqlSentence.charAt( position));
            position = position + 1 ;
         }
      }
      return sql.toString() ;
   }

   /**
    * Binds one marker by the parameter's type letter. C and unknown letters bind the untrimmed
    * text, and an empty value of type I, R, D, T or G binds SQL NULL. When a number, date or UUID
    * fails to parse, the error is rethrown as SQLException naming the value, parameter and type.
    */
   private void bind( PreparedStatement statement ,
                      int index ,
                      Sdtgxpl_Parameter parameter ) throws SQLException
   {
      String type = parameter.getgxTv_Sdtgxpl_Parameter_Type() ;
      String value = parameter.getgxTv_Sdtgxpl_Parameter_Value() ;
      String trimmed = value.trim() ;
      try
      {
         if ( type.equals( "C") )
         {
            statement.setString( index, value);
         }
         else if ( type.equals( "B") )
         {
            // Any other text, including an empty one, binds false.
            statement.setBoolean( index, trimmed.equalsIgnoreCase( "true"));
         }
         else if ( trimmed.equals( "") && ( type.equals( "I") || type.equals( "R") || type.equals( "D") || type.equals( "T") || type.equals( "G") ) )
         {
            statement.setNull( index, nullType( type));
         }
         else if ( type.equals( "I") )
         {
            statement.setLong( index, Long.parseLong( trimmed));
         }
         else if ( type.equals( "R") )
         {
            statement.setBigDecimal( index, new BigDecimal( trimmed));
         }
         else if ( type.equals( "D") )
         {
            // Text longer than ten characters is cut to its first ten, so a date-time value binds
            // only its date part. LocalDate.parse then needs the ISO year-month-day form.
            statement.setDate( index, java.sql.Date.valueOf( LocalDate.parse( ( trimmed.length() > 10 ) ? trimmed.substring( 0, 10) : trimmed)));
         }
         else if ( type.equals( "T") )
         {
            // A space between date and time becomes T for LocalDateTime.parse. Text of ten
            // characters or fewer gets T00:00:00 appended, so a date alone binds as midnight.
            String datetime = trimmed.replace( ' ', 'T') ;
            statement.setTimestamp( index, Timestamp.valueOf( LocalDateTime.parse( ( datetime.length() <= 10 ) ? datetime + "T00:00:00" : datetime)));
         }
         else if ( type.equals( "G") )
         {
            statement.setObject( index, UUID.fromString( trimmed));
         }
         else
         {
            statement.setString( index, value);
         }
      }
      catch ( IllegalArgumentException | DateTimeException e )
      {
         throw new SQLException( "The value '" + value + "' of parameter " + parameter.getgxTv_Sdtgxpl_Parameter_Name() + " is not valid for type " + type, e) ;
      }
   }

   /**
    * Gives the SQL type for a NULL bind. G and any unlisted letter use Types.OTHER.
    */
   private int nullType( String type )
   {
      if ( type.equals( "I") )
      {
         return Types.BIGINT ;
      }
      else if ( type.equals( "R") )
      {
         return Types.DECIMAL ;
      }
      else if ( type.equals( "D") )
      {
         return Types.DATE ;
      }
      else if ( type.equals( "T") )
      {
         return Types.TIMESTAMP ;
      }
      return Types.OTHER ;
   }

   /**
    * Reads one column as text according to its type letter. A null result means SQL NULL.
    */
   private String columnText( ResultSet resultSet ,
                              int column ,
                              String gxType ) throws SQLException
   {
      if ( gxType.equals( "I") || gxType.equals( "R") )
      {
         BigDecimal number = resultSet.getBigDecimal( column) ;
         // Numbers lose trailing zeros but never take exponent form: 12.50 gives "12.5", and 100
         // gives "100" where stripTrailingZeros alone would give 1E+2.
         return ( number == null ) ? null : number.stripTrailingZeros().toPlainString() ;
      }
      else if ( gxType.equals( "B") )
      {
         boolean flag = resultSet.getBoolean( column) ;
         // getBoolean returns false for SQL NULL, so wasNull is what tells a NULL apart from a
         // stored false.
         return resultSet.wasNull() ? null : ( flag ? "true" : "false" ) ;
      }
      else if ( gxType.equals( "D") )
      {
         Date date = resultSet.getDate( column) ;
         return ( date == null ) ? null : dateText( date, false) ;
      }
      else if ( gxType.equals( "T") )
      {
         Date datetime = resultSet.getTimestamp( column) ;
         return ( datetime == null ) ? null : dateText( datetime, true) ;
      }
      else if ( gxType.equals( "G") )
      {
         Object guid = resultSet.getObject( column) ;
         return ( guid == null ) ? null : guid.toString().toLowerCase() ;
      }
      return resultSet.getString( column) ;
   }

   /**
    * Formats a date as year-month-day and, when withTime is set, adds hour:minute:second on a
    * 24-hour clock. It uses the default time zone and drops fractions of a second. Calendar months
    * count from 0, hence the + 1: Calendar.MONTH 0 prints as 01.
    */
   static String dateText( Date date ,
                           boolean withTime )
   {
      Calendar calendar = Calendar.getInstance() ;
      calendar.setTime( date);
      String text = String.format( "%04d-%02d-%02d", calendar.get( Calendar.YEAR), calendar.get( Calendar.MONTH) + 1, calendar.get( Calendar.DAY_OF_MONTH)) ;
      if ( withTime )
      {
         text = text + String.format( " %02d:%02d:%02d", calendar.get( Calendar.HOUR_OF_DAY), calendar.get( Calendar.MINUTE), calendar.get( Calendar.SECOND)) ;
      }
      return text ;
   }

   private int remoteHandle ;
   private ModelContext context ;
}
