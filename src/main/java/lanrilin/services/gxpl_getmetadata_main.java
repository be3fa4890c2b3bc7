/*
 * Builds an OLAP cube metadata XML document for a query or data provider and hands back either
 * that XML or an error description. The public entry points store their arguments in instance
 * fields, and initialize resets all working state. privateExecute then chains a series of helper
 * procedures: field substitution, special-field info, for-each info, an optional recordset fetch,
 * special-field addition, and culture and date settings. It finally writes one OLAPMeasure or
 * OLAPDimension element per included field. Helpers exchange values through one-element arrays
 * that are read back after each call. cleanup copies the results into the caller's arrays.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

import lanrilin.services.data.recordset.gxpl_getrecordset;

public final class gxpl_getmetadata_main extends GXProcedure
{
	/**
	 * Creates the procedure with a new ModelContext built for this class, for callers that have no
	 * context to share.
	 */
	public gxpl_getmetadata_main( int remoteHandle )
	{
		super( remoteHandle, new ModelContext( gxpl_getmetadata_main.class ) ,"");
	}

	/**
	 * Reuses the caller's ModelContext, so helper procedures created later receive this same
	 * context and remoteHandle.
	 */
	public gxpl_getmetadata_main( int remoteHandle ,
						ModelContext context )
	{
		super( remoteHandle , context, "");
	}

	/**
	 * Function-style entry point. It allocates its own one-element error array, runs the full
	 * pipeline, and returns the error text. The XML still arrives only through aP16[0].
	 */
	public String executeUdp(String aP0 ,
							 Sdtgxpl_RecordsetCacheInfo aP1,
							 String aP2 ,
							 Sdtgxpl_QueryInfo aP3 ,
							 Sdtgxpl_DataproviderInfo aP4 ,
							 String aP5 ,
							 GXBaseCollection<Sdtgxpl_Field> aP6 ,
							 GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
							 String aP8 ,
							 boolean aP9 ,
							 GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
							 boolean aP11 ,
							 boolean aP12 ,
							 String aP13 ,
							 boolean aP14 ,
							 boolean aP15 ,
							 String[] aP16 )
	{
		// A fresh array is needed because cleanup writes into errorOutput[0], and execute_int
		// overwrites the field with this same array.
		this.errorOutput = new String[] {""};
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, this.errorOutput);
		return this.errorOutput[0];
	}

	/**
	 * Procedure-style entry point. After the call the caller reads the XML from aP16[0] and the
	 * error description from aP17[0]. Both arrays must have at least one element.
	 */
	public void execute( String aP0 ,
						 Sdtgxpl_RecordsetCacheInfo aP1,
						 String aP2 ,
						 Sdtgxpl_QueryInfo aP3 ,
						 Sdtgxpl_DataproviderInfo aP4 ,
						 String aP5 ,
						 GXBaseCollection<Sdtgxpl_Field> aP6 ,
						 GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
						 String aP8 ,
						 boolean aP9 ,
						 GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
						 boolean aP11 ,
						 boolean aP12 ,
						 String aP13 ,
						 boolean aP14 ,
						 boolean aP15 ,
						 String[] aP16 ,
						 String[] aP17 )
	{
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12, aP13, aP14, aP15, aP16, aP17);
	}

	/**
	 * Copies every argument into an instance field before initialize runs. initialize assigns none
	 * of these input fields, so they survive the reset. The order matters: initialize must come
	 * before privateExecute so the working collections, the writer and the scratch arrays exist.
	 */
	private void execute_int( String aP0 ,
							  Sdtgxpl_RecordsetCacheInfo aP1,
							  String aP2 ,
							  Sdtgxpl_QueryInfo aP3 ,
							  Sdtgxpl_DataproviderInfo aP4 ,
							  String aP5 ,
							  GXBaseCollection<Sdtgxpl_Field> aP6 ,
							  GXBaseCollection<Sdtgxpl_Parameter> aP7 ,
							  String aP8 ,
							  boolean aP9 ,
							  GXBaseCollection<Sdtgxpl_AppSetting> aP10 ,
							  boolean aP11 ,
							  boolean aP12 ,
							  String aP13 ,
							  boolean aP14 ,
							  boolean aP15 ,
							  String[] aP16 ,
							  String[] aP17 )
	{
		this.staticFolder = aP0;
		this.recordsetCacheInfo = aP1;
		this.objectType = aP2;
		this.queryInfo = aP3;
		this.dataproviderInfo = aP4;
		this.textForNullValues = aP5;
		this.runtimeFields = aP6;
		this.runtimeParameters = aP7;
		this.outputType = aP8;
		this.allowElementsOrderChange = aP9;
		this.appSettings = aP10;
		this.returnSampleData = aP11;
		this.rememberLayout = aP12;
		this.showDataLabelsIn = aP13;
		this.readFromDisk = aP14;
		this.saveToDisk = aP15;
		this.xmlOutput = aP16;
		this.errorOutput = aP17;
		initialize();
		privateExecute();
	}

	/**
	 * Runs the whole pipeline. Each helper call follows the same pattern: load the current value
	 * into a one-element array, call, then read element 0 back. The read-back matters because a
	 * helper may place a different object in the slot, and skipping it would leave the field
	 * holding the old object.
	 */
	private void privateExecute( )
	{
		// Only the exact string "Query" selects queryInfo. Any other objectType reads its fields
		// from dataproviderInfo, so the matching info object must be non-null for the chosen
		// branch.
		if ( GXutil.strcmp(this.objectType, "Query") == 0 )
		{
			this.designtimeFields = this.queryInfo.getgxTv_Sdtgxpl_QueryInfo_Fields() ;
		}
		else
		{
			this.designtimeFields = this.dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Fields() ;
		}
		// fields is still the empty collection from initialize here. gxpl_substitutefieldvalues
		// receives it in tempFieldsArray2 and its result becomes the working field list for every
		// later step.
		this.tempFields1 =  this.fields ;
		this.tempFieldsArray2[0] =  this.tempFields1 ;
		( new lanrilin.services.gxpl_substitutefieldvalues(remoteHandle, context)).execute( this.designtimeFields,  this.runtimeFields,  this.objectType,  this.outputType,  this.allowElementsOrderChange, this.tempFieldsArray2 );
		this.tempFields1 = this.tempFieldsArray2[0] ;
		this.fields =  this.tempFields1 ;
		// dummyDataInfo is passed as the empty collection that initialize created. Nothing in this
		// file adds to it.
		this.tempSpecialFieldsInfo3 =  this.specialFieldsInfo ;
		this.tempSpecialFieldsInfoArray4[0] =  this.tempSpecialFieldsInfo3 ;
		( new lanrilin.services.gxpl_getspecialfieldsinfo(remoteHandle, context)).execute( this.fields,  this.designtimeFields,  this.dummyDataInfo,  this.outputType, this.tempSpecialFieldsInfoArray4 );
		this.tempSpecialFieldsInfo3 = this.tempSpecialFieldsInfoArray4[0] ;
		this.specialFieldsInfo =  this.tempSpecialFieldsInfo3 ;
		this.tempForEachFieldsInfo5 =  this.forEachFieldsInfo ;
		this.tempForEachFieldsInfoArray6[0] =  this.tempForEachFieldsInfo5 ;
		( new lanrilin.services.gxpl_getforeachfieldsinfo(remoteHandle, context)).execute( this.fields, this.tempForEachFieldsInfoArray6 );
		this.tempForEachFieldsInfo5 = this.tempForEachFieldsInfoArray6[0] ;
		this.forEachFieldsInfo =  this.tempForEachFieldsInfo5 ;
		// A recordset is requested only when gxpl_getforeachfieldsinfo returned at least one
		// entry. That call may also replace specialFieldsInfo and fields. When the list is empty,
		// recordset stays the instance created in initialize.
		if ( this.forEachFieldsInfo.size() > 0 )
		{
			this.tempSpecialFieldsInfoArray4[0] =  this.specialFieldsInfo ;
			this.tempFieldsArray2[0] =  this.fields ;
			this.tempRecordsetArray7[0] =  this.recordset ;
			( new gxpl_getrecordset(remoteHandle, context)).execute( this.staticFolder,  this.recordsetCacheInfo, this.tempSpecialFieldsInfoArray4,  this.objectType,  this.queryInfo,  this.dataproviderInfo,  this.runtimeParameters,  this.appSettings,  this.returnSampleData,  this.readFromDisk,  this.saveToDisk, this.tempFieldsArray2, this.tempRecordsetArray7 );
			this.specialFieldsInfo = this.tempSpecialFieldsInfoArray4[0] ;
			this.fields = this.tempFieldsArray2[0] ;
			this.recordset = this.tempRecordsetArray7[0] ;
		}
		// XML is built only when the recordset's error description equals "". Otherwise xml keeps
		// its initialized value "", and only the error text is returned.
		if ( GXutil.strcmp(this.recordset.getgxTv_Sdtgxpl_Recordset_Errdsc(), "") == 0 )
		{
			this.tempFieldsArray2[0] =  this.fields ;
			this.tempRecordsetArray7[0] =  this.recordset ;
			// Fields, recordset and special-field info all go in and come back through arrays, so
			// gxpl_addspecialfields may replace any of them before the field loop reads fields.
			this.tempSpecialFieldsInfoArray4[0] =  this.specialFieldsInfo ;
			( new lanrilin.services.gxpl_addspecialfields(remoteHandle, context)).execute( this.tempFieldsArray2, this.tempRecordsetArray7, this.tempSpecialFieldsInfoArray4,  this.outputType );
			this.fields = this.tempFieldsArray2[0] ;
			this.recordset = this.tempRecordsetArray7[0] ;
			this.specialFieldsInfo = this.tempSpecialFieldsInfoArray4[0] ;
			// tempStrings2 and tempStrings1 are shared scratch arrays. Here they carry the decimal
			// and thousands separators in that order. Later steps reuse them for other values, so
			// each result is copied out right after its call.
			this.tempStrings2[0] =  this.decimalSeparator ;
			this.tempStrings1[0] =  this.thousandsSeparator ;
			( new lanrilin.services.gxpl_getcultureseparators(remoteHandle, context)).execute( this.tempStrings2, this.tempStrings1 );
			this.decimalSeparator = this.tempStrings2[0] ;
			this.thousandsSeparator = this.tempStrings1[0] ;
			this.tempString =  this.dateFormat ;
			this.tempStrings1[0] =  this.tempString ;
			( new lanrilin.services.gxpl_getdateformat(remoteHandle, context)).execute( this.tempStrings1 );
			this.tempString = this.tempStrings1[0] ;
			this.dateFormat =  this.tempString ;
			// The writer builds the document in memory. getResultingString near the end retrieves
			// it, and close follows.
			xmlWriter.openToString();
			xmlWriter.writeStartDocument("UTF-8", 0);
			xmlWriter.writeStartElement("OLAPCube");
			xmlWriter.writeAttribute("Version", "2");
			xmlWriter.writeAttribute("format", "compact");
			xmlWriter.writeAttribute("decimalSeparator", this.decimalSeparator);
			xmlWriter.writeAttribute("thousandsSeparator", this.thousandsSeparator);
			xmlWriter.writeAttribute("dateFormat", this.dateFormat);
			// The null-value text goes through httpContext.getMessage, as displayName does below,
			// while other attributes are written as given.
			xmlWriter.writeAttribute("textForNullValues", httpContext.getMessage( this.textForNullValues, ""));
			// forceDefaultView="yes" appears only when rememberLayout is false. When it is true,
			// the attribute is omitted rather than written as "no".
			if (!( this.rememberLayout) )
			{
				xmlWriter.writeAttribute("forceDefaultView", "yes");
			}
			xmlWriter.writeAttribute("ShowDataLabelsIn", this.showDataLabelsIn);
			// The index is 1-based and elementAt takes 0-based positions, hence -1+fieldIndex.
			// With three fields, indexes 1, 2 and 3 read elements 0, 1 and 2, and the loop stops
			// at 4. An empty list yields an OLAPCube element with no children.
			this.fieldIndex = 1 ;
			while ( this.fieldIndex <= this.fields.size() )
			{
				this.field = (Sdtgxpl_Field)this.fields.elementAt(-1+this.fieldIndex);
				// gxpl_includefield decides per field whether it is emitted. Excluded fields are
				// skipped entirely, but fieldIndex still advances at the end of the loop body.
				if ( /* Execute user external function. */
					 new lanrilin.services.gxpl_includefield(remoteHandle, context).executeUdp(  this.field) )
				{
					this.condResult = true ;
				}
				else
				{
					this.condResult = false ;
				}
				if ( this.condResult )
				{
					// Only an exact "No" gives "no". "Yes", "Hidden" or any other value gives
					// "yes". summarize is written only on dimensions.
					if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Subtotals(), "No")==0) )
					{
						this.summarize = "no" ;
					}
					else
					{
						this.summarize = "yes" ;
					}
					// Gxtype "I" or "R" aligns right, and every other value, including "", aligns
					// left.
					if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Gxtype(), "I")==0) || (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Gxtype(), "R")==0) )
					{
						this.align = "right" ;
					}
					else
					{
						this.align = "left" ;
					}
					// The previous field's picture is preloaded into the array, and
					// gxpl_pivottablefieldpicture's result replaces it for this field.
					this.tempString =  this.picture ;
					this.tempStrings1[0] =  this.tempString ;
					( new lanrilin.services.gxpl_pivottablefieldpicture(remoteHandle, context)).execute(  this.field, this.tempStrings1 );
					this.tempString = this.tempStrings1[0] ;
					this.picture =  this.tempString ;
					// Type "Datum" produces an OLAPMeasure. Every other type, including "Axis",
					// takes the OLAPDimension branch below.
					if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Type(), "Datum")==0) )
					{
						xmlWriter.writeStartElement("OLAPMeasure");
						xmlWriter.writeAttribute("name", this.field.getgxTv_Sdtgxpl_Field_Name());
						xmlWriter.writeAttribute("displayName", httpContext.getMessage( this.field.getgxTv_Sdtgxpl_Field_Caption(), ""));
						xmlWriter.writeAttribute("description", this.field.getgxTv_Sdtgxpl_Field_Caption());
						xmlWriter.writeAttribute("dataField", this.field.getgxTv_Sdtgxpl_Field_Datafield());
						xmlWriter.writeAttribute("visible", this.field.getgxTv_Sdtgxpl_Field_Visible());
						xmlWriter.writeAttribute("aggregation", GXutil.lower( this.field.getgxTv_Sdtgxpl_Field_Aggregation()));
						xmlWriter.writeAttribute("align", this.align);
						xmlWriter.writeAttribute("picture", this.picture);
						// Target and maximum values pass through gxpl_realtostring before being
						// written as attribute text.
						xmlWriter.writeAttribute("targetValue", /* Execute user external function. */
																new lanrilin.services.gxpl_realtostring(remoteHandle, context).executeUdp(  this.field.getgxTv_Sdtgxpl_Field_Targetvalue()));
						xmlWriter.writeAttribute("maximumValue", /* Execute user external function. */
																 new lanrilin.services.gxpl_realtostring(remoteHandle, context).executeUdp(  this.field.getgxTv_Sdtgxpl_Field_Maximumvalue()));
						// The formula attribute appears only for fields flagged as client-side
						// formulas.
						if ( this.field.getgxTv_Sdtgxpl_Field_Isclientsideformula() )
						{
							xmlWriter.writeAttribute("formula", this.field.getgxTv_Sdtgxpl_Field_Clientsideformula());
						}
						// dataType is omitted when Gxtype is "". Otherwise gxpl_gxtypedescription
						// supplies the text.
						if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Gxtype(), "")!=0) )
						{
							xmlWriter.writeAttribute("dataType", /* Execute user external function. */
																  new lanrilin.services.gxpl_gxtypedescription(remoteHandle, context).executeUdp(  this.field.getgxTv_Sdtgxpl_Field_Gxtype()));
						}
						xmlWriter.writeAttribute("format", /* Execute user external function. */
														   new lanrilin.services.gxpl_styleorclass(remoteHandle, context).executeUdp(  this.field.getgxTv_Sdtgxpl_Field_Style()));
						// raiseItemClick is written only when the flag is false, so whenever it
						// appears its value is the lowercased booltostr of false. Omission stands
						// for true.
						if ( !(this.field.getgxTv_Sdtgxpl_Field_Raiseitemclick()) )
						{
							xmlWriter.writeAttribute("raiseItemClick", GXutil.lower( GXutil.booltostr( this.field.getgxTv_Sdtgxpl_Field_Raiseitemclick())));
						}
						if ( this.field.getgxTv_Sdtgxpl_Field_Iscomponent() )
						{
							xmlWriter.writeAttribute("isComponent", GXutil.lower( GXutil.booltostr( this.field.getgxTv_Sdtgxpl_Field_Iscomponent())));
						}
						// conditionalFormats is opened only when at least one conditional style
						// exists, so no empty container is written. Its loop uses the same 1-based
						// indexing as the field loop.
						if ( this.field.getgxTv_Sdtgxpl_Field_Conditionalstyles().size() > 0 )
						{
							xmlWriter.writeStartElement("conditionalFormats");
							this.conditionalIndex = 1 ;
							while ( this.conditionalIndex <= this.field.getgxTv_Sdtgxpl_Field_Conditionalstyles().size() )
							{
								this.conditionalStyle = (Sdtgxpl_ConditionalStyle)this.field.getgxTv_Sdtgxpl_Field_Conditionalstyles().elementAt(-1+this.conditionalIndex);
								xmlWriter.writeStartElement("rule");
								xmlWriter.writeAttribute("format", /* Execute user external function. */
																   new lanrilin.services.gxpl_styleorclass(remoteHandle, context).executeUdp(  this.conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Style()));
								// op1 and op2 still hold the previous rule's values when
								// preloaded. gxpl_translatecondstylesoperators returns this rule's
								// operators through the two arrays.
								this.tempStrings1[0] =  this.op1 ;
								this.tempStrings2[0] =  this.op2 ;
								( new lanrilin.services.gxpl_translatecondstylesoperators(remoteHandle, context)).execute(  this.conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Operator(), this.tempStrings1, this.tempStrings2 );
								this.op1 = this.tempStrings1[0] ;
								this.op2 = this.tempStrings2[0] ;
								xmlWriter.writeAttribute("op1", this.op1);
								xmlWriter.writeAttribute("value1", this.conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Value1());
								// A rule with an empty op2 is written with only op1 and value1.
								// The second operator and value are added only when op2 is
								// non-empty.
								if ( (GXutil.strcmp(this.op2, "")!=0) )
								{
									xmlWriter.writeAttribute("op2", this.op2);
									xmlWriter.writeAttribute("value2", this.conditionalStyle.getgxTv_Sdtgxpl_ConditionalStyle_Value2());
								}
								xmlWriter.writeEndElement();
								this.conditionalIndex = (int)(this.conditionalIndex+1) ;
							}
							xmlWriter.writeEndElement();
						}
						// Closes OLAPMeasure. Every writeStartElement in this branch is matched by
						// a writeEndElement before the next field starts.
						xmlWriter.writeEndElement();
					}
					else
					{
						// The order type is lowercased for output, so a type of "Custom" is
						// written as order="custom". The "None" and "Custom" checks below compare
						// the original, unlowered type.
						this.order = GXutil.lower( this.field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type()) ;
						xmlWriter.writeStartElement("OLAPDimension");
						xmlWriter.writeAttribute("name", this.field.getgxTv_Sdtgxpl_Field_Name());
						xmlWriter.writeAttribute("displayName", httpContext.getMessage( this.field.getgxTv_Sdtgxpl_Field_Caption(), ""));
						xmlWriter.writeAttribute("description", this.field.getgxTv_Sdtgxpl_Field_Caption());
						xmlWriter.writeAttribute("dataField", this.field.getgxTv_Sdtgxpl_Field_Datafield());
						xmlWriter.writeAttribute("visible", this.field.getgxTv_Sdtgxpl_Field_Visible());
						xmlWriter.writeAttribute("axis", this.field.getgxTv_Sdtgxpl_Field_Axis());
						xmlWriter.writeAttribute("canDragToPages", GXutil.booltostr( this.field.getgxTv_Sdtgxpl_Field_Candragtopages()));
						xmlWriter.writeAttribute("summarize", this.summarize);
						xmlWriter.writeAttribute("align", this.align);
						xmlWriter.writeAttribute("picture", this.picture);
						// A "None" order type omits the order attribute altogether.
						if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "None")!=0) )
						{
							xmlWriter.writeAttribute("order", this.order);
						}
						if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Gxtype(), "")!=0) )
						{
							xmlWriter.writeAttribute("dataType", /* Execute user external function. */
																  new lanrilin.services.gxpl_gxtypedescription(remoteHandle, context).executeUdp(  this.field.getgxTv_Sdtgxpl_Field_Gxtype()));
						}
						xmlWriter.writeAttribute("format", /* Execute user external function. */
														   new lanrilin.services.gxpl_styleorclass(remoteHandle, context).executeUdp(  this.field.getgxTv_Sdtgxpl_Field_Style()));
						if ( !(this.field.getgxTv_Sdtgxpl_Field_Raiseitemclick()) )
						{
							xmlWriter.writeAttribute("raiseItemClick", GXutil.lower( GXutil.booltostr( this.field.getgxTv_Sdtgxpl_Field_Raiseitemclick())));
						}
						// customOrder lists each value of the field's order values in collection
						// order, one value element each. An empty list gives an empty customOrder
						// element.
						if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Type(), "Custom")==0) )
						{
							xmlWriter.writeStartElement("customOrder");
							this.customOrderIndex = 1 ;
							while ( this.customOrderIndex <= this.field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().size() )
							{
								this.value = (String)this.field.getgxTv_Sdtgxpl_Field_Order().getgxTv_Sdtgxpl_Field_Order_Values().elementAt(-1+this.customOrderIndex) ;
								xmlWriter.writeElement("value", this.value);
								this.customOrderIndex = (int)(this.customOrderIndex+1) ;
							}
							xmlWriter.writeEndElement();
						}
						// expand and formatValues are considered only for a field with visible
						// "Yes" or "Always", type "Axis", and an axis other than "Pages". For
						// example, an "Axis" field on "Pages" with visible "Yes" skips this block.
						if ( (((GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Visible(), "Yes")==0) || (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Visible(), "Always")==0)) && (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Type(), "Axis")==0)) && (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Axis(), "Pages")!=0) )
						{
							// "CollapseAllValues" writes an empty expand element, and
							// "ExpandSomeValues" writes expand with each listed value. Any other
							// expand/collapse type writes nothing.
							if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "CollapseAllValues")==0) )
							{
								xmlWriter.writeStartElement("expand");
								xmlWriter.writeEndElement();
							}
							else if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Type(), "ExpandSomeValues")==0) )
							{
								xmlWriter.writeStartElement("expand");
								this.expandIndex = 1 ;
								while ( this.expandIndex <= this.field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().size() )
								{
									this.value = (String)this.field.getgxTv_Sdtgxpl_Field_Expandcollapse().getgxTv_Sdtgxpl_Field_ExpandCollapse_Values().elementAt(-1+this.expandIndex) ;
									xmlWriter.writeElement("value", this.value);
									this.expandIndex = (int)(this.expandIndex+1) ;
								}
								xmlWriter.writeEndElement();
							}
							// Each value style becomes a value element. Its style goes to format,
							// Propagate maps to recursive "yes"/"no", and the styled value itself
							// is the element text.
							if ( this.field.getgxTv_Sdtgxpl_Field_Valuesstyles().size() > 0 )
							{
								xmlWriter.writeStartElement("formatValues");
								this.valueStyleIndex = 1 ;
								while ( this.valueStyleIndex <= this.field.getgxTv_Sdtgxpl_Field_Valuesstyles().size() )
								{
									this.valueStyle = (Sdtgxpl_ValueStyle)this.field.getgxTv_Sdtgxpl_Field_Valuesstyles().elementAt(-1+this.valueStyleIndex);
									xmlWriter.writeStartElement("value");
									xmlWriter.writeAttribute("format", /* Execute user external function. */
																	   new lanrilin.services.gxpl_styleorclass(remoteHandle, context).executeUdp(  this.valueStyle.getgxTv_Sdtgxpl_ValueStyle_Style()));
									xmlWriter.writeAttribute("recursive", this.valueStyle.getgxTv_Sdtgxpl_ValueStyle_Propagate() ? "yes" : "no");
									xmlWriter.writeText(this.valueStyle.getgxTv_Sdtgxpl_ValueStyle_Value());
									xmlWriter.writeEndElement();
									this.valueStyleIndex = (int)(this.valueStyleIndex+1) ;
								}
								xmlWriter.writeEndElement();
							}
						}
						// The filter block is entered when the filter type is not "ShowAllValues",
						// or when subtotals is neither "Yes" nor "No". If the filter is
						// "ShowAllValues" and subtotals is some value other than "Hidden", the
						// block is entered but none of the three cases matches, so nothing is
						// written.
						if ( ((GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowAllValues")!=0) || ((GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Subtotals(), "Yes")!=0) && (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Subtotals(), "No")!=0)) ) )
						{
							// "ShowAllValues" with subtotals "Hidden" produces exclude containing
							// the single value TOTAL.
							if ( ((GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowAllValues")==0) && (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Subtotals(), "Hidden")==0)) )
							{
								xmlWriter.writeStartElement("exclude");
								xmlWriter.writeElement("value", "TOTAL");
								xmlWriter.writeEndElement();
							}
							else if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "HideAllValues")==0) )
							{
								xmlWriter.writeStartElement("include");
								xmlWriter.writeEndElement();
							}
							else if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Type(), "ShowSomeValues")==0) )
							{
								xmlWriter.writeStartElement("include");
								this.filterIndex = 1 ;
								while ( this.filterIndex <= this.field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().size() )
								{
									this.value = (String)this.field.getgxTv_Sdtgxpl_Field_Filter().getgxTv_Sdtgxpl_Field_Filter_Values().elementAt(-1+this.filterIndex) ;
									xmlWriter.writeElement("value", this.value);
									this.filterIndex = (int)(this.filterIndex+1) ;
								}
								if ( (GXutil.strcmp(this.field.getgxTv_Sdtgxpl_Field_Subtotals(), "Yes")==0) )
								{
									xmlWriter.writeElement("value", "TOTAL");
								}
								xmlWriter.writeEndElement();
							}
						}
						// Closes OLAPDimension, balancing the start element for this field.
						xmlWriter.writeEndElement();
					}
				}
				this.fieldIndex = (int)(this.fieldIndex+1) ;
			}
			// Closes the root OLAPCube. The string must be taken before close is called.
			xmlWriter.writeEndElement();
			this.xml = xmlWriter.getResultingString() ;
			xmlWriter.close();
		}
		// This runs in both branches, so on failure the caller receives the recordset's error text
		// together with whatever xml holds.
		this.errorDescription = this.recordset.getgxTv_Sdtgxpl_Recordset_Errdsc() ;
		cleanup();
	}

	/**
	 * Publishes the results into the caller-owned arrays and then ends the procedure through
	 * exitApp. It is called only as the last step of privateExecute.
	 */
	protected void cleanup( )
	{
		this.xmlOutput[0] = this.xml ;
		this.errorOutput[0] = this.errorDescription ;
		CloseOpenCursors();
		this.exitApp();
	}

	protected void CloseOpenCursors( )
	{
	}

	/**
	 * Resets every working field to "" or a new empty object, and creates a new XMLWriter, so each
	 * execution starts from a clean state. The scratch arrays have exactly one element, which is
	 * all the read-back pattern uses.
	 */
	public void initialize( )
	{
		xml = "" ;
		errorDescription = "" ;
		designtimeFields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
		fields = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
		tempFields1 = new GXBaseCollection(Sdtgxpl_Field.class, "gxpl_Field", "QueryViewerServices", remoteHandle);
		specialFieldsInfo = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
		tempSpecialFieldsInfo3 = new Sdtgxpl_SpecialFieldsInfo(remoteHandle, context);
		dummyDataInfo = new GXBaseCollection(Sdtgxpl_DatumInfo.class, "gxpl_DatumInfo", "QueryViewerServices", remoteHandle);
		forEachFieldsInfo = new GXBaseCollection(Sdtgxpl_ForEachFieldInfo.class, "gxpl_ForEachFieldInfo", "QueryViewerServices", remoteHandle);
		tempForEachFieldsInfo5 = new GXBaseCollection(Sdtgxpl_ForEachFieldInfo.class, "gxpl_ForEachFieldInfo", "QueryViewerServices", remoteHandle);
		tempForEachFieldsInfoArray6 = new GXBaseCollection[1];
		recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		tempFieldsArray2 = new GXBaseCollection[1];
		tempRecordsetArray7 = new Sdtgxpl_Recordset[1];
		tempSpecialFieldsInfoArray4 = new Sdtgxpl_SpecialFieldsInfo[1];
		decimalSeparator = "" ;
		thousandsSeparator = "" ;
		dateFormat = "" ;
		xmlWriter = new XMLWriter();
		field = new Sdtgxpl_Field(remoteHandle, context);
		summarize = "" ;
		align = "" ;
		picture = "" ;
		tempString = "" ;
		conditionalStyle = new Sdtgxpl_ConditionalStyle(remoteHandle, context);
		op1 = "" ;
		tempStrings1 = new String[1];
		op2 = "" ;
		tempStrings2 = new String[1];
		order = "" ;
		value = "" ;
		valueStyle = new Sdtgxpl_ValueStyle(remoteHandle, context);
		errorCode = (short)(0) ;
	}

	private short errorCode ;
	private int fieldIndex ;
	private int conditionalIndex ;
	private int customOrderIndex ;
	private int expandIndex ;
	private int valueStyleIndex ;
	private int filterIndex ;
	private String staticFolder ;
	private String objectType ;
	private String textForNullValues ;
	private String outputType ;
	private String showDataLabelsIn ;
	/**
	 * Holds the generated document. It stays "" when the recordset reports an error.
	 */
	private String xml ;
	private String errorDescription ;
	private String decimalSeparator ;
	private String thousandsSeparator ;
	private String dateFormat ;
	private String summarize ;
	private String align ;
	private String picture ;
	private String tempString ;
	private String op1 ;
	/**
	 * Single-slot scratch buffer shared by several helper calls. Its contents are meaningful only
	 * right after each call.
	 */
	private String[] tempStrings1 ;
	private String op2 ;
	private String[] tempStrings2 ;
	private String order ;
	private String value ;
	private boolean allowElementsOrderChange ;
	private boolean returnSampleData ;
	private boolean rememberLayout ;
	private boolean readFromDisk ;
	private boolean saveToDisk ;
	private boolean condResult ;
	/**
	 * Caller-owned output slots. cleanup writes element 0 of each, so the arrays are never
	 * replaced or resized here.
	 */
	private String[] xmlOutput ;
	private String[] errorOutput ;
	private XMLWriter xmlWriter ;
	private GXBaseCollection<Sdtgxpl_AppSetting> appSettings ;
	private GXBaseCollection<Sdtgxpl_Field> runtimeFields ;
	private GXBaseCollection<Sdtgxpl_Field> designtimeFields ;
	private GXBaseCollection<Sdtgxpl_Field> fields ;
	private GXBaseCollection<Sdtgxpl_Field> tempFields1 ;
	/**
	 * One-element holder through which helpers may return a replacement field collection.
	 */
	private GXBaseCollection<Sdtgxpl_Field>[] tempFieldsArray2 ;
	private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
	private GXBaseCollection<Sdtgxpl_DatumInfo> dummyDataInfo ;
	private GXBaseCollection<Sdtgxpl_ForEachFieldInfo> forEachFieldsInfo ;
	private GXBaseCollection<Sdtgxpl_ForEachFieldInfo> tempForEachFieldsInfo5 ;
	private GXBaseCollection<Sdtgxpl_ForEachFieldInfo>[] tempForEachFieldsInfoArray6 ;
	private Sdtgxpl_ConditionalStyle conditionalStyle ;
	private Sdtgxpl_DataproviderInfo dataproviderInfo ;
	private Sdtgxpl_Field field ;
	private Sdtgxpl_ValueStyle valueStyle ;
	private Sdtgxpl_QueryInfo queryInfo ;
	private Sdtgxpl_Recordset recordset ;
	/**
	 * One-element holder through which gxpl_getrecordset and gxpl_addspecialfields may return a
	 * replacement recordset.
	 */
	private Sdtgxpl_Recordset[] tempRecordsetArray7 ;
	private Sdtgxpl_SpecialFieldsInfo specialFieldsInfo ;
	private Sdtgxpl_SpecialFieldsInfo tempSpecialFieldsInfo3 ;
	private Sdtgxpl_SpecialFieldsInfo[] tempSpecialFieldsInfoArray4 ;
	private Sdtgxpl_RecordsetCacheInfo recordsetCacheInfo ;
}
