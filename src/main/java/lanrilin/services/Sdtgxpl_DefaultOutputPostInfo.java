/*
 * Carries an int, three strings and one lazily created nested Sdtgxpl_ObjectInfo on GXSdt. It can
 * be built with or without a context. Its getter creates the nested object on first read from this
 * instance's handle and context, so callers can fill it in place. The other accessors only read or
 * write their fields.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_DefaultOutputPostInfo extends GXSdt
{
   /**
    * The no-argument form uses -1 as the remote handle and a new ModelContext keyed on this class.
    * A nested object that the getter creates later shares that handle and context.
    */
   public Sdtgxpl_DefaultOutputPostInfo( )
   {
      super( -1, new ModelContext(Sdtgxpl_DefaultOutputPostInfo.class));
   }

   public Sdtgxpl_DefaultOutputPostInfo( int remoteHandle ,
                                         ModelContext context )
   {
      super( remoteHandle, context);
   }

   public int getgxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objectid( )
   {
      return gxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objectid ;
   }

   public void setgxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objectid( int value )
   {
      gxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objectid = value ;
   }

   public String getgxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objecttype( )
   {
      return gxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objecttype ;
   }

   public void setgxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objecttype( String value )
   {
      gxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objecttype = value ;
   }

   public String getgxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace( )
   {
      return gxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace ;
   }

   public void setgxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace( String value )
   {
      gxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace = value ;
   }

   /**
    * Builds the nested object on first read and then returns that same instance. Changes made on
    * the returned object therefore remain part of this one.
    */
   public Sdtgxpl_ObjectInfo getgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo( )
   {
      if ( gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo == null )
      {
         gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo = new Sdtgxpl_ObjectInfo(remoteHandle, context) ;
      }
      return gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo ;
   }

   /**
    * A value set here replaces any lazily created object, and storing null makes the next get
    * build a fresh one.
    */
   public void setgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo( Sdtgxpl_ObjectInfo value )
   {
      gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo = value ;
   }

   public String getgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname = value ;
   }

   /**
    * Returns a new five-element array in field declaration order. Alt_ObjectId and Alt_ObjectType
    * differ from their field suffixes only in letter case.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"Alt_ObjectId", "Alt_ObjectType", "ApplicationNamespace", "ObjectInfo", "ObjectName"} ;
   }

   /**
    * Defaults are 0 and empty strings, and the nested object field stays null until its getter or
    * setter runs.
    */
   protected int gxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objectid = 0 ;
   protected String gxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objecttype = "" ;
   protected String gxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace = "" ;
   protected Sdtgxpl_ObjectInfo gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo ;
   protected String gxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname = "" ;
}
