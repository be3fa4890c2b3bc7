/*
 * Forwards a metadata request to gxpl_getmetadata_logic and returns xml, an error id and an error
 * description through one-element arrays owned by the caller. execute_int stores the namespace,
 * query info, object name, the two disk flags and the two folders, and initialize then allocates
 * the holder arrays. privateExecute builds a Sdtgxpl_MetadataPostInfo, calls the logic procedure
 * with the flags unchanged, and reads the holders back. cleanup copies the results out and calls
 * exitApp, so the calls must come in this order.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final class agxpl_getmetadata_logicinterface extends GXProcedure
{
   /**
    * Returns the error description as the method result by making its own one-element array for
    * it; aP7 and aP8 still receive the xml and the error id.
    */
   public String executeUdp( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String aP5 ,
                             String aP6 ,
                             String[] aP7 ,
                             int[] aP8 )
   {
      aP9 = new String[] {""};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9);
      return aP9[0];
   }

   /**
    * aP7, aP8 and aP9 each need at least one element, because cleanup writes index 0 of all three.
    */
   public void execute( String aP0 ,
                        Sdtgxpl_QueryInfo aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 ,
                        String aP5 ,
                        String aP6 ,
                        String[] aP7 ,
                        int[] aP8 ,
                        String[] aP9 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9);
   }

   private void execute_int( String aP0 ,
                             Sdtgxpl_QueryInfo aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 ,
                             String aP5 ,
                             String aP6 ,
                             String[] aP7 ,
                             int[] aP8 ,
                             String[] aP9 )
   {
      agxpl_getmetadata_logicinterface.this.applicationNamespace = aP0;
      agxpl_getmetadata_logicinterface.this.queryInfo = aP1;
      agxpl_getmetadata_logicinterface.this.objName = aP2;
      agxpl_getmetadata_logicinterface.this.readFromDisk = aP3;
      agxpl_getmetadata_logicinterface.this.saveToDisk = aP4;
      agxpl_getmetadata_logicinterface.this.staticFolder = aP5;
      agxpl_getmetadata_logicinterface.this.privateFolder = aP6;
      this.aP7 = aP7;
      this.aP8 = aP8;
      this.aP9 = aP9;
      initialize();
      privateExecute();
   }

   private void privateExecute( )
   {
      postInfo = new Sdtgxpl_MetadataPostInfo(remoteHandle, context);
      postInfo.setgxTv_Sdtgxpl_MetadataPostInfo_Applicationnamespace( applicationNamespace );
      // A null query info is not set, so the post info keeps its default for that member, while
      // the object name on the next line is always set, even when it is null.
      if ( queryInfo != null )
      {
         postInfo.setgxTv_Sdtgxpl_MetadataPostInfo_Queryinfo( queryInfo );
      }
      postInfo.setgxTv_Sdtgxpl_MetadataPostInfo_Objectname( objName );
      // Results come back through the holders, so each one is seeded with the current value and
      // copied back after the call.
      xmlHolder[0] = xml ;
      errIdHolder[0] = errId ;
      errDscHolder[0] = errDsc ;
      // readFromDisk and saveToDisk go through exactly as the caller gave them; this interface
      // makes no decision about disk use.
      new gxpl_getmetadata_logic(remoteHandle, context).execute( postInfo, staticFolder, privateFolder, readFromDisk, saveToDisk, xmlHolder, errIdHolder, errDscHolder) ;
      xml = xmlHolder[0] ;
      errId = errIdHolder[0] ;
      errDsc = errDscHolder[0] ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Any change to xml, errId or errDsc has to happen before this point to reach the caller.
      this.aP7[0] = agxpl_getmetadata_logicinterface.this.xml;
      this.aP8[0] = agxpl_getmetadata_logicinterface.this.errId;
      this.aP9[0] = agxpl_getmetadata_logicinterface.this.errDsc;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      xml = "" ;
      errDsc = "" ;
      xmlHolder = new String[1] ;
      errIdHolder = new int[1] ;
      errDscHolder = new String[1] ;
      postInfo = new Sdtgxpl_MetadataPostInfo(remoteHandle, context);
      Gx_err = (short)(0) ;
   }

   public agxpl_getmetadata_logicinterface( int remoteHandle )
   {
      super( remoteHandle , new ModelContext(agxpl_getmetadata_logicinterface.class ), "");
   }

   public agxpl_getmetadata_logicinterface( int remoteHandle ,
                                            ModelContext context )
   {
      super( remoteHandle , context, "");
   }

   private short Gx_err ;
   private int errId ;
   private int[] errIdHolder ;
   private int[] aP8 ;
   private String applicationNamespace ;
   private String objName ;
   private String staticFolder ;
   private String privateFolder ;
   private String xml ;
   private String errDsc ;
   private String[] xmlHolder ;
   private String[] errDscHolder ;
   private String[] aP7 ;
   private String[] aP9 ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_MetadataPostInfo postInfo ;
}
