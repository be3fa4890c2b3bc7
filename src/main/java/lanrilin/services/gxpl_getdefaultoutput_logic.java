/*
 * Works out the default output of a metadata object described by a post-info object. If the post
 * info has an empty object name but carries embedded object info with a name, that embedded info
 * is used as it is. Otherwise the object is looked up by application namespace, private folder,
 * name and alternate type and id through metadata.gxpl_getobjectinfo. A found object is handed to
 * gxpl_getdefaultoutput_main. A missing name or a failed lookup instead yields a localized message
 * and error id -1. The caller's output arrays are written only in cleanup, at the end of each run.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

public final  class gxpl_getdefaultoutput_logic extends GXProcedure
{
   public gxpl_getdefaultoutput_logic( int remoteHandle )
   {
      super( remoteHandle , new ModelContext( gxpl_getdefaultoutput_logic.class ), "" );
   }

   public gxpl_getdefaultoutput_logic( int remoteHandle ,
                                       ModelContext context )
   {
      super( remoteHandle , context, "" );
   }

   /**
    * Variant that allocates its own description slot and returns the error description; the output
    * text and error id still go to the caller's arrays.
    */
   public String executeUdp( Sdtgxpl_DefaultOutputPostInfo aP0 ,
                             String aP1 ,
                             String[] aP2 ,
                             short[] aP3 )
   {
      errDscOut = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, errDscOut);
      return errDscOut[0];
   }

   public void execute( Sdtgxpl_DefaultOutputPostInfo aP0 ,
                        String aP1 ,
                        String[] aP2 ,
                        short[] aP3 ,
                        String[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( Sdtgxpl_DefaultOutputPostInfo aP0 ,
                             String aP1 ,
                             String[] aP2 ,
                             short[] aP3 ,
                             String[] aP4 )
   {
      gxpl_getdefaultoutput_logic.this.postInfo = aP0;
      gxpl_getdefaultoutput_logic.this.privateFolder = aP1;
      gxpl_getdefaultoutput_logic.this.defaultOutputOut = aP2;
      gxpl_getdefaultoutput_logic.this.errIdOut = aP3;
      gxpl_getdefaultoutput_logic.this.errDscOut = aP4;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      // Reset on every run so that a reused instance does not report an earlier error.
      errId = (short)(0) ;
      errDsc = "";
      // Example: with Objectname "" and embedded name "Sales", the embedded info is used and no
      // lookup happens. If both are empty, control falls to the else branch and ends in the
      // NotAssigned error.
      if ( ( GXutil.strcmp(postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname(), "") == 0 ) && ( GXutil.strcmp(postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo().getgxTv_Sdtgxpl_ObjectInfo_Name(), "") != 0 ) )
      {
         objectInfo = postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectinfo();
         proceed = true;
      }
      else
      {
         objectName = postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Objectname();
         altObjectType = postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objecttype();
         altObjectId = postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Alt_objectid();
         // An empty name can only reach here when the embedded name was empty too, so there is
         // nothing to look up.
         if ( GXutil.strcmp(objectName, "") == 0 )
         {
            tempText = errDsc;
            textOut[0] = tempText;
            // gxpl_getmessage fills the slot with the text stored under the key "NotAssigned"; the
            // earlier description is only the seed.
            new lanrilin.services.gxpl_getmessage(remoteHandle, context).execute( "NotAssigned", textOut) ;
            tempText = textOut[0];
            errDsc = tempText;
            proceed = false;
         }
         else
         {
            tempFound = found;
            objectInfoOut[0] = objectInfo;
            foundOut[0] = tempFound;
            // The current objectInfo and found values are only seeds; the lookup's slots overwrite
            // both.
            new lanrilin.services.metadata.gxpl_getobjectinfo(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_DefaultOutputPostInfo_Applicationnamespace(), privateFolder, objectName, altObjectType, altObjectId, objectInfoOut, foundOut) ;
            gxpl_getdefaultoutput_logic.this.objectInfo = objectInfoOut[0];
            tempFound = foundOut[0];
            gxpl_getdefaultoutput_logic.this.found = tempFound;
            if ( ! found )
            {
               tempText = errDsc;
               textOut[0] = tempText;
               new lanrilin.services.gxpl_getmessage(remoteHandle, context).execute( "NotFound", textOut) ;
               tempText = textOut[0];
               errDsc = tempText;
               // Every "%1" in the message text is replaced by the requested object name.
               errDsc = GXutil.strReplace( errDsc, "%1", objectName);
               proceed = false;
            }
            else
            {
               proceed = true;
            }
         }
      }
      // proceed is set on every path above, so it never carries a value over from an earlier run.
      if ( proceed )
      {
         tempText = defaultOutput;
         textOut[0] = tempText;
         new lanrilin.services.gxpl_getdefaultoutput_main(remoteHandle, context).execute( objectInfo, textOut) ;
         tempText = textOut[0];
         defaultOutput = tempText;
      }
      else
      {
         // On failure the output stays the empty string set in initialize.
         errId = (short)(-1) ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // This is the only place the results reach the caller, so every path through privateExecute
      // ends here.
      defaultOutputOut[0] = defaultOutput;
      errIdOut[0] = errId;
      errDscOut[0] = errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      defaultOutput = "";
      errDsc = "";
      // A fresh empty object info is the seed handed to the lookup and is kept when the direct
      // branch is not taken.
      objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
      objectName = "";
      altObjectType = "";
      objectInfoOut = new Sdtgxpl_ObjectInfo[1] ;
      foundOut = new boolean[1] ;
      tempText = "";
      textOut = new String[1] ;
      gxErr = (short)(0) ;
   }

   private short errId ;
   private short[] errIdOut ;
   private short gxErr ;
   private int altObjectId ;
   private String privateFolder ;
   private String defaultOutput ;
   private String errDsc ;
   private String objectName ;
   private String altObjectType ;
   private String tempText ;
   private String[] textOut ;
   private boolean proceed ;
   private boolean found ;
   private boolean tempFound ;
   private boolean[] foundOut ;
   private String[] errDscOut ;
   private String[] defaultOutputOut ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_ObjectInfo[] objectInfoOut ;
   private Sdtgxpl_DefaultOutputPostInfo postInfo ;
}
