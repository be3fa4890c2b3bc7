/*
 * Turns one Parameter element of an XML metadata stream into a Sdtgxpl_Parameter. The reader must
 * already stand on the Parameter start tag, because its name and collection attributes are read
 * first. The loop then advances that same reader until the Parameter end tag. Each Field start tag
 * inside is handed to gxpl_xmlfieldtofields, which consumes that Field and reports its leaf fields
 * and item, and gxpl_makeparameter then builds the parameter from them.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_xmlField;

public final  class gxpl_readparameter extends GXProcedure {

	public gxpl_readparameter( int remoteHandle ) {
		super( remoteHandle, new ModelContext( gxpl_readparameter.class ), "" );
	}

	public gxpl_readparameter( int remoteHandle ,
	                           ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Returns the error description, which starts as an empty string; the built parameter comes
	 * back through aP1[0].
	 */
	public String executeUdp( com.genexus.xml.XMLReader aP0 ,
	                          Sdtgxpl_Parameter[] aP1 )
	{
		outErrDsc = new String[] {""} ;
		execute_int(aP0, aP1, outErrDsc);
		return outErrDsc[0] ;
	}

	public void execute( com.genexus.xml.XMLReader aP0 ,
	                     Sdtgxpl_Parameter[] aP1 ,
	                     String[] aP2 )
	{
		execute_int(aP0, aP1, aP2);
	}

	/**
	 * The caller's arrays are stored so cleanup can write results into them. initialize must run
	 * before privateExecute because it creates the working objects and the one-element arrays used
	 * for the nested calls.
	 */
	private void execute_int( com.genexus.xml.XMLReader aP0 ,
	                          Sdtgxpl_Parameter[] aP1 ,
	                          String[] aP2 )
	{
		gxpl_readparameter.this.xmlReader = aP0;
		gxpl_readparameter.this.outParameter = aP1;
		gxpl_readparameter.this.outErrDsc = aP2;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		 name = xmlReader.getAttributeByName("name") ;
		 isCollection = GXutil.strcmp( xmlReader.getAttributeByName("collection") , "true")==0 ;
		 fin = false ;
		 while ( ! ( fin ) )
		 {
			 nReturn = xmlReader.read() ;
			 if ( ( GXutil.strcmp(xmlReader.getName(), "Field") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
			 {
				 // Cleared for each Field so the size check below counts only the leaves of the
				 // Field just read; the callee appends into this collection and reads through that
				 // Field's end tag.
				 xmlFields.clear();
				 xmlFieldsArg[0] = xmlFields ;
				 sdtItemArg[0] = sdtItem ;
				 new gxpl_xmlfieldtofields(remoteHandle, context).execute( xmlReader,  0, "", xmlFieldsArg, sdtItemArg );
				 xmlFields = xmlFieldsArg[0] ;
				 sdtItem = sdtItemArg[0] ;
				 // Exactly one leaf, as a Field holding only Properties yields, builds the
				 // parameter from that field's type and default value. Zero or several leaves,
				 // from nested Fields, take the structured branch.
				 if ( xmlFields.size() == 1 )
				 {
					 xmlField = (Sdtgxpl_xmlField)(xmlFields.elementAt(0));
					 // With several Field children, each call receives the current parameter, and
					 // whatever the last call leaves in the array becomes the result.
					 parameterTemp = parameter ;
					 parameterArg[0] = parameterTemp ;
					 new gxpl_makeparameter(remoteHandle, context).execute( name, xmlField.getgxTv_Sdtgxpl_xmlField_Type(), "", xmlField.getgxTv_Sdtgxpl_xmlField_Defvalue(), isCollection, parameterArg );
					 parameterTemp = parameterArg[0] ;
					 parameter = parameterTemp ;
				 }
				 else
				 {
					 parameterTemp = parameter ;
					 parameterArg[0] = parameterTemp ;
					 // Structured case: type S, the item's name, and default text [] for a
					 // collection parameter or {} otherwise.
					 new gxpl_makeparameter(remoteHandle, context).execute( name, "S", sdtItem.getgxTv_Sdtgxpl_SDTItem_Name(), ( isCollection ? "[]" : "{}" ), isCollection, parameterArg );
					 parameterTemp = parameterArg[0] ;
					 parameter = parameterTemp ;
				 }
			 }
			 else if ( ( GXutil.strcmp(xmlReader.getName(), "Parameter") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) )
			 {
				 fin = true ;
			 }
		 }
		 cleanup();
	}

	protected void cleanup( )
	{
		// errDsc is assigned only in initialize, so the caller receives the empty string.
		this.outParameter[0] = parameter;
		this.outErrDsc[0] = errDsc;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	public void initialize( )
	{
		parameter = new Sdtgxpl_Parameter(remoteHandle, context);
		errDsc = "";
		name = "";
		xmlFields = new GXBaseCollection(Sdtgxpl_xmlField.class, "gxpl_xmlField", "QueryViewerServices", remoteHandle);
		xmlFieldsArg = new GXBaseCollection [1] ;
		sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
		sdtItemArg = new Sdtgxpl_SDTItem [1] ;
		xmlField = new Sdtgxpl_xmlField(remoteHandle, context);
		parameterTemp = new Sdtgxpl_Parameter(remoteHandle, context);
		parameterArg = new Sdtgxpl_Parameter [1] ;
		errCode = (short)(0);
	}

	private short errCode ;
	private int nReturn ;
	private String errDsc ;
	private String name ;
	private boolean isCollection ;
	private boolean fin ;
	private Sdtgxpl_Parameter[] parameterArg ;
	private Sdtgxpl_Parameter[] outParameter ;
	private String[] outErrDsc ;
	private com.genexus.xml.XMLReader xmlReader ;
	private GXBaseCollection<Sdtgxpl_xmlField> xmlFields ;
	private GXBaseCollection<Sdtgxpl_xmlField>[] xmlFieldsArg ;
	private Sdtgxpl_Parameter parameter ;
	private Sdtgxpl_Parameter parameterTemp ;
	private Sdtgxpl_xmlField xmlField ;
	private Sdtgxpl_SDTItem sdtItem ;
	private Sdtgxpl_SDTItem[] sdtItemArg ;
}
