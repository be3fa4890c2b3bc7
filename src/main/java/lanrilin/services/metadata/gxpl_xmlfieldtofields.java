/*
 * Converts one Field element, and recursively any Field elements nested under its Fields child,
 * into two results. The first is a flat collection of leaf field descriptions, shared by every
 * level of the recursion. The second is a tree of Sdtgxpl_SDTItem objects mirroring the nesting.
 * The reader must stand on the Field start tag, and on return it stands on that Field's end tag. A
 * Properties child fills a leaf through gxpl_datatypeinfo, while a Fields child triggers one
 * recursive call per nested Field, one level deeper.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_SDTStruct;
import lanrilin.services.Sdtgxpl_xmlField;

public final  class gxpl_xmlfieldtofields extends GXProcedure {

	public gxpl_xmlfieldtofields( int remoteHandle ) {
		super( remoteHandle, new ModelContext( gxpl_xmlfieldtofields.class ), "" );
	}

	public gxpl_xmlfieldtofields( int remoteHandle ,
	                              ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	public Sdtgxpl_SDTItem executeUdp( com.genexus.xml.XMLReader aP0 ,
	                                   int aP1 ,
	                                   String aP2 ,
	                                   GXBaseCollection<Sdtgxpl_xmlField>[] aP3 )
	{
		outItems = new Sdtgxpl_SDTItem[] {new Sdtgxpl_SDTItem ()} ;
		execute_int(aP0, aP1, aP2, aP3, outItems);
		return outItems[0] ;
	}

	public void execute( com.genexus.xml.XMLReader aP0 ,
	                     int aP1 ,
	                     String aP2 ,
	                     GXBaseCollection<Sdtgxpl_xmlField>[] aP3 ,
	                     Sdtgxpl_SDTItem[] aP4 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4);
	}

	/**
	 * aP3[0] becomes the working collection, so leaves are added to the caller's own collection
	 * object.
	 */
	private void execute_int( com.genexus.xml.XMLReader aP0 ,
	                          int aP1 ,
	                          String aP2 ,
	                          GXBaseCollection<Sdtgxpl_xmlField>[] aP3 ,
	                          Sdtgxpl_SDTItem[] aP4 )
	{
		gxpl_xmlfieldtofields.this.xmlReader = aP0;
		gxpl_xmlfieldtofields.this.level = aP1;
		gxpl_xmlfieldtofields.this.nameParent = aP2;
		gxpl_xmlfieldtofields.this.fields = aP3[0];
		gxpl_xmlfieldtofields.this.outFields = aP3;
		gxpl_xmlfieldtofields.this.outItems = aP4;
		initialize();
		privateExecute();
	}

	private void privateExecute( )
	{
		 name = xmlReader.getAttributeByName("name") ;
		 // Names are prefixed only from level 2 on and only with a non-empty parent. Example: a
		 // top Field Customer called at level 0 stays Customer, and its child Address at level 1
		 // stays Address. Address's child City, at level 2, becomes Address.City.
		 if ( level > 1 )
		 {
			 prefixedName = (GXutil.strcmp(nameParent, "")==0 ? "" : nameParent+".") + name ;
		 }
		 else
		 {
			 prefixedName = name ;
		 }
		 description = xmlReader.getAttributeByName("description") ;
		 isCollection = GXutil.strcmp( xmlReader.getAttributeByName("collection") , "true") == 0 ;
		 fin = false ;
		 // A new item per call, so each child returned to a parent is a distinct object even
		 // though the childSdtItem slot is reused.
		 sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
		 while ( ! ( fin ) )
		 {
			 nReturn = xmlReader.read() ;
			 if ( ( GXutil.strcmp(xmlReader.getName(), "Properties") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
			 {
				 // gxpl_datatypeinfo reads the Properties content and fills type, default value
				 // and picture through the one-element arrays, which start out holding the
				 // previous values.
				 gxTypeArg[0] = gxType ;
				 defValueArg[0] = defValue ;
				 pictureArg[0] = picture ;
				 new gxpl_datatypeinfo(remoteHandle, context).execute( xmlReader, gxTypeArg, defValueArg, pictureArg );
				 gxType = gxTypeArg[0] ;
				 defValue = defValueArg[0] ;
				 picture = pictureArg[0] ;
				 field = new Sdtgxpl_xmlField(remoteHandle, context);
				 field.setgxTv_Sdtgxpl_xmlField_Name( prefixedName );
				 field.setgxTv_Sdtgxpl_xmlField_Description( description );
				 field.setgxTv_Sdtgxpl_xmlField_Type( gxType );
				 field.setgxTv_Sdtgxpl_xmlField_Defvalue( defValue );
				 field.setgxTv_Sdtgxpl_xmlField_Picture( picture );
				 fields.add(field, 0);
				 sdtItem.setgxTv_Sdtgxpl_SDTItem_Iscollection( isCollection );
				 sdtItem.setgxTv_Sdtgxpl_SDTItem_Issimpleitem( true );
				 sdtItem.setgxTv_Sdtgxpl_SDTItem_Name( name );
				 sdtItem.setgxTv_Sdtgxpl_SDTItem_Description( description );
				 sdtItem.setgxTv_Sdtgxpl_SDTItem_Type( gxType );
				 // A leaf item keeps its default value in Simplecol, whereas a structured item
				 // gets a Sdtgxpl_SDTStruct in Structcol.
				 sdtItem.getgxTv_Sdtgxpl_SDTItem_Simplecol().add(defValue, 0);
			 }
			 else if ( ( GXutil.strcmp(xmlReader.getName(), "Fields") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
			 {
				 // Children are read only when getIsSimple returns 0; otherwise the item keeps
				 // what the Properties branch set, or its initial state.
				 if ( xmlReader.getIsSimple() == 0 )
				 {
					 sdtItem.setgxTv_Sdtgxpl_SDTItem_Iscollection( isCollection );
					 sdtItem.setgxTv_Sdtgxpl_SDTItem_Issimpleitem( false );
					 sdtItem.setgxTv_Sdtgxpl_SDTItem_Name( name );
					 sdtItem.setgxTv_Sdtgxpl_SDTItem_Description( description );
					 childFin = false ;
					 childSdtStruct = new Sdtgxpl_SDTStruct(remoteHandle, context);
					 while ( ! ( childFin ) )
					 {
						 nReturn = xmlReader.read() ;
						 if ( ( GXutil.strcmp(xmlReader.getName(), "Field") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
						 {
							 fieldsArg[0] = fields ;
							 childSdtItemArg[0] = childSdtItem ;
							 // The callee reads through the child's own Field end tag, so this
							 // loop never takes it for the end of this Field. Passing fields
							 // through the array keeps one flat list across all depths.
							 new gxpl_xmlfieldtofields(remoteHandle, context).execute( xmlReader,  level+1, prefixedName, fieldsArg, childSdtItemArg );
							 fields = fieldsArg[0] ;
							 childSdtItem = childSdtItemArg[0] ;
							 // The children of one Fields element share a single struct, which is
							 // added to Structcol once the Fields end tag is read.
							 childSdtStruct.getgxTv_Sdtgxpl_SDTStruct_Items().add(childSdtItem, 0);
						 }
						 else if ( ( GXutil.strcmp(xmlReader.getName(), "Fields") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) )
						 {
							 childFin = true ;
						 }
					 }
					 sdtItem.getgxTv_Sdtgxpl_SDTItem_Structcol().add(childSdtStruct, 0);
				 }
			 }
			 else if ( ( GXutil.strcmp(xmlReader.getName(), "Field") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) )
			 {
				 fin = true ;
			 }
		 }
		 cleanup();
	}

	protected void cleanup( )
	{
		this.outFields[0] = fields;
		this.outItems[0] = sdtItem;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Resets the working values on each call. Each nested Field gets a new instance, so levels
	 * share only the reader and the fields collection.
	 */
	public void initialize( )
	{
		sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
		name = "";
		prefixedName = "";
		description = "";
		gxType = "";
		gxTypeArg = new String [1] ;
		defValue = "";
		defValueArg = new String [1] ;
		picture = "";
		pictureArg = new String [1] ;
		field = new Sdtgxpl_xmlField(remoteHandle, context);
		childSdtStruct = new Sdtgxpl_SDTStruct(remoteHandle, context);
		fieldsArg = new GXBaseCollection [1] ;
		childSdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
		childSdtItemArg = new Sdtgxpl_SDTItem [1] ;
		errCode = (short)(0);
	}

	private short errCode ;
	private int level ;
	private int nReturn ;
	private String nameParent ;
	private String name ;
	private String prefixedName ;
	private String description ;
	private String gxType ;
	private String[] gxTypeArg ;
	private String defValue ;
	private String[] defValueArg ;
	private String picture ;
	private String[] pictureArg ;
	private boolean isCollection ;
	private boolean fin ;
	private boolean childFin ;
	private Sdtgxpl_SDTItem[] outItems ;
	private GXBaseCollection<Sdtgxpl_xmlField>[] outFields ;
	private com.genexus.xml.XMLReader xmlReader ;
	private GXBaseCollection<Sdtgxpl_xmlField> fields ;
	private GXBaseCollection<Sdtgxpl_xmlField>[] fieldsArg ;
	private Sdtgxpl_SDTItem sdtItem ;
	private Sdtgxpl_SDTItem childSdtItem ;
	private Sdtgxpl_SDTItem[] childSdtItemArg ;
	private Sdtgxpl_SDTStruct childSdtStruct ;
	private Sdtgxpl_xmlField field ;

}
