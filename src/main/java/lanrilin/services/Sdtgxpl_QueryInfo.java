/*
 * Describes one query. It holds string settings for the data store, name, SQL text, text for null
 * values and error description, plus a connection-info object and collections of fields and
 * parameters. The nested object and both collections are created lazily by their getters with this
 * object's handle and context, so reads never return null, while setters can replace or clear
 * them. getPropertyNames lists the external names of all eight properties in the order the fields
 * are declared.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_QueryInfo extends GXSdt
{
   /**
    * Standalone construction passes a fixed handle of -1 and a new ModelContext built for this
    * class, so the caller needs no context of its own.
    */
   public Sdtgxpl_QueryInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_QueryInfo.class));
   }

   public Sdtgxpl_QueryInfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context);
   }

   public Sdtgxpl_ConnectionInfo getgxTv_Sdtgxpl_QueryInfo_Connectioninfo( )
   {
      // A null field, whether never set or cleared through the setter, is replaced by a new empty
      // instance that shares this object's remoteHandle and context; later calls return that same
      // instance.
      if ( gxTv_Sdtgxpl_QueryInfo_Connectioninfo == null )
      {
         gxTv_Sdtgxpl_QueryInfo_Connectioninfo = new Sdtgxpl_ConnectionInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_QueryInfo_Connectioninfo ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Connectioninfo( Sdtgxpl_ConnectionInfo value )
   {
      // Stores the given reference itself, so later changes the caller makes to that object are
      // seen here; passing null makes the next get build a fresh empty one.
      gxTv_Sdtgxpl_QueryInfo_Connectioninfo = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Datastore( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Datastore ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Datastore( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Datastore = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Errdsc( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Errdsc ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Errdsc( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Errdsc = value ;
   }

   public GXBaseCollection<Sdtgxpl_Field> getgxTv_Sdtgxpl_QueryInfo_Fields( )
   {
      if ( gxTv_Sdtgxpl_QueryInfo_Fields == null )
      {
         // The element class, the item name gxpl_Field and the QueryViewerServices namespace are
         // fixed here, and the Parameters getter below follows the same pattern.
         gxTv_Sdtgxpl_QueryInfo_Fields = new GXBaseCollection<Sdtgxpl_Field>(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_QueryInfo_Fields ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Fields( GXBaseCollection<Sdtgxpl_Field> value )
   {
      gxTv_Sdtgxpl_QueryInfo_Fields = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Name( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Name( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Name = value ;
   }

   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_QueryInfo_Parameters( )
   {
      if ( gxTv_Sdtgxpl_QueryInfo_Parameters == null )
      {
         gxTv_Sdtgxpl_QueryInfo_Parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle) ;
      }
      return gxTv_Sdtgxpl_QueryInfo_Parameters ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Parameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      gxTv_Sdtgxpl_QueryInfo_Parameters = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Sqlsentence( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Sqlsentence ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Sqlsentence( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Sqlsentence = value ;
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Textfornullvalues( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Textfornullvalues ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Textfornullvalues( String value )
   {
      gxTv_Sdtgxpl_QueryInfo_Textfornullvalues = value ;
   }

   protected String[] getPropertyNames( )
   {
      // Names follow the order of the fields declared below and use the external spelling, such as
      // SQLSentence for the Sqlsentence field.
      return new String[] {"ConnectionInfo", "DataStore", "ErrDsc", "Fields", "Name", "Parameters", "SQLSentence", "TextForNullValues"} ;
   }

   protected Sdtgxpl_ConnectionInfo gxTv_Sdtgxpl_QueryInfo_Connectioninfo ;
   protected String gxTv_Sdtgxpl_QueryInfo_Datastore = "" ;
   protected String gxTv_Sdtgxpl_QueryInfo_Errdsc = "" ;
   protected GXBaseCollection<Sdtgxpl_Field> gxTv_Sdtgxpl_QueryInfo_Fields ;
   protected String gxTv_Sdtgxpl_QueryInfo_Name = "" ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_QueryInfo_Parameters ;
   protected String gxTv_Sdtgxpl_QueryInfo_Sqlsentence = "" ;
   protected String gxTv_Sdtgxpl_QueryInfo_Textfornullvalues = "" ;
}
