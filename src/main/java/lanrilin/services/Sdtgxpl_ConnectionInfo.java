/*
 * Holds a data store name and a connection name as two strings that start empty.
 * Sdtgxpl_DBAccess.executesql reads the data store from this object when its own datastore
 * argument is blank, so that value picks which client.cfg JDBC settings are used.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_ConnectionInfo extends GXSdt
{
   public Sdtgxpl_ConnectionInfo( int remoteHandle ,
                                  ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_ConnectionInfo_Datastore( )
   {
      return gxTv_Sdtgxpl_ConnectionInfo_Datastore ;
   }

   public void setgxTv_Sdtgxpl_ConnectionInfo_Datastore( String value )
   {
      gxTv_Sdtgxpl_ConnectionInfo_Datastore = value ;
   }

   public String getgxTv_Sdtgxpl_ConnectionInfo_Name( )
   {
      return gxTv_Sdtgxpl_ConnectionInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_ConnectionInfo_Name( String value )
   {
      gxTv_Sdtgxpl_ConnectionInfo_Name = value ;
   }

   protected String[] getPropertyNames( )
   {
      return new String[] {"DataStore", "Name"} ;
   }

   protected String gxTv_Sdtgxpl_ConnectionInfo_Datastore = "" ;
   protected String gxTv_Sdtgxpl_ConnectionInfo_Name = "" ;
}
