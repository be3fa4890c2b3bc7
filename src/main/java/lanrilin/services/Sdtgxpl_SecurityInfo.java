/*
 * Holds three plain string properties, ObjectName, PermissionPrefix and SecurityLevel, each with a
 * direct getter and setter and no validation or derived state.
 */
package lanrilin.services;

import com.genexus.GXSdt;
import com.genexus.ModelContext;

public final class Sdtgxpl_SecurityInfo extends GXSdt
{
   public Sdtgxpl_SecurityInfo( int remoteHandle ,
                                ModelContext context )
   {
      super( remoteHandle, context);
   }

   public String getgxTv_Sdtgxpl_SecurityInfo_Objectname( )
   {
      return gxTv_Sdtgxpl_SecurityInfo_Objectname ;
   }

   public void setgxTv_Sdtgxpl_SecurityInfo_Objectname( String value )
   {
      gxTv_Sdtgxpl_SecurityInfo_Objectname = value ;
   }

   public String getgxTv_Sdtgxpl_SecurityInfo_Permissionprefix( )
   {
      return gxTv_Sdtgxpl_SecurityInfo_Permissionprefix ;
   }

   public void setgxTv_Sdtgxpl_SecurityInfo_Permissionprefix( String value )
   {
      gxTv_Sdtgxpl_SecurityInfo_Permissionprefix = value ;
   }

   public String getgxTv_Sdtgxpl_SecurityInfo_Securitylevel( )
   {
      return gxTv_Sdtgxpl_SecurityInfo_Securitylevel ;
   }

   public void setgxTv_Sdtgxpl_SecurityInfo_Securitylevel( String value )
   {
      gxTv_Sdtgxpl_SecurityInfo_Securitylevel = value ;
   }

   /**
    * Returns a new array on each call. Its entries use the mixed-case spelling, such as
    * PermissionPrefix, rather than the field suffix spelling Permissionprefix.
    */
   protected String[] getPropertyNames( )
   {
      return new String[] {"ObjectName", "PermissionPrefix", "SecurityLevel"} ;
   }

   /**
    * All three fields start as non-null strings, and the setters store whatever they are given,
    * including null.
    */
   protected String gxTv_Sdtgxpl_SecurityInfo_Objectname = "" ;
   protected String gxTv_Sdtgxpl_SecurityInfo_Permissionprefix = "" ;
   protected String gxTv_Sdtgxpl_SecurityInfo_Securitylevel = "" ;
}
