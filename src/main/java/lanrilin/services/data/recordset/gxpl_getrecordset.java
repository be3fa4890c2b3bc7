/*
 * Returns a recordset for a query or a data provider, either by parsing an XML file saved in a
 * static folder or by going through a keyed recordset cache. On the cache path it first removes
 * the entry under the old key, then looks up the actual key. On a miss it builds the recordset
 * from sample data, a query or a data provider, and stores the result under that key. It then
 * stamps the last-access time, can write the recordset to disk, and asks the cache whether cleanup
 * is needed; if so, cleanup is started through submit. The special-fields info, the fields and the
 * recordset return to the caller through holder arrays that cleanup fills.
 */
package lanrilin.services.data.recordset;

import com.genexus.Application;
import com.genexus.GXBaseCollection;
import com.genexus.GXObjectHelper;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.db.UserInformation;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import lanrilin.services.Sdtgxpl_AppSetting;
import lanrilin.services.Sdtgxpl_DataproviderInfo;
import lanrilin.services.Sdtgxpl_Field;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_QueryInfo;
import lanrilin.services.Sdtgxpl_Recordset;
import lanrilin.services.Sdtgxpl_RecordsetCacheInfo;
import lanrilin.services.Sdtgxpl_SpecialFieldsInfo;

public final class gxpl_getrecordset extends GXProcedure {
	public gxpl_getrecordset(int remoteHandle) {
		super(remoteHandle, new ModelContext(gxpl_getrecordset.class), "");
	}

	public gxpl_getrecordset(int remoteHandle, ModelContext context) {
		super(remoteHandle, context, "");
	}

	/**
	 * Allocates the recordset holder itself and returns its element 0; aP2 and aP11 still carry
	 * special-fields info and fields back through their arrays.
	 */
	public Sdtgxpl_Recordset executeUdp(String aP0, Sdtgxpl_RecordsetCacheInfo aP1, Sdtgxpl_SpecialFieldsInfo[] aP2,
			String aP3, Sdtgxpl_QueryInfo aP4, Sdtgxpl_DataproviderInfo aP5, GXBaseCollection<Sdtgxpl_Parameter> aP6,
			GXBaseCollection<Sdtgxpl_AppSetting> aP7, boolean aP8, boolean aP9, boolean aP10,
			GXBaseCollection<Sdtgxpl_Field>[] aP11) {
		aP12 = new Sdtgxpl_Recordset[] { new Sdtgxpl_Recordset() };
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12);
		return aP12[0];
	}

	public void execute(String aP0, Sdtgxpl_RecordsetCacheInfo aP1, Sdtgxpl_SpecialFieldsInfo[] aP2, String aP3,
			Sdtgxpl_QueryInfo aP4, Sdtgxpl_DataproviderInfo aP5, GXBaseCollection<Sdtgxpl_Parameter> aP6,
			GXBaseCollection<Sdtgxpl_AppSetting> aP7, boolean aP8, boolean aP9, boolean aP10,
			GXBaseCollection<Sdtgxpl_Field>[] aP11, Sdtgxpl_Recordset[] aP12) {
		execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11, aP12);
	}

	private void execute_int(String aP0, Sdtgxpl_RecordsetCacheInfo aP1, Sdtgxpl_SpecialFieldsInfo[] aP2, String aP3,
			Sdtgxpl_QueryInfo aP4, Sdtgxpl_DataproviderInfo aP5, GXBaseCollection<Sdtgxpl_Parameter> aP6,
			GXBaseCollection<Sdtgxpl_AppSetting> aP7, boolean aP8, boolean aP9, boolean aP10,
			GXBaseCollection<Sdtgxpl_Field>[] aP11, Sdtgxpl_Recordset[] aP12) {
		this.AV18StaticFolder = aP0;
		this.AV8RecordsetCacheInfo = aP1;
		// aP2 and aP11 are in/out: element 0 is read here and replaced in cleanup, possibly with
		// objects rebuilt by the recordset builders.
		this.AV5SpecialFieldsInfo = aP2[0];
		this.aP2 = aP2;
		this.AV17ObjectType = aP3;
		this.AV6QueryInfo = aP4;
		this.AV13DataproviderInfo = aP5;
		this.AV7RuntimeParameters = aP6;
		this.AV12AppSettings = aP7;
		this.AV34ReturnSampleData = aP8;
		this.AV36ReadFromDisk = aP9;
		this.AV41SaveToDisk = aP10;
		this.AV14Fields = aP11[0];
		this.aP11 = aP11;
		this.aP12 = aP12;
		initialize();
		privateExecute();
	}

	private void privateExecute() {
		// When reading from disk, the cache is neither consulted nor updated, no timestamp is set
		// and no cleanup check runs; fields and special-fields info return unchanged.
		if (AV36ReadFromDisk) {
			/* Load a previously saved recordset from the static folder */
			AV46XmlReader.open(AV18StaticFolder + ((GXutil.strcmp(AV17ObjectType, "Query") == 0) ? AV6QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Name() : AV13DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name()) + "_Recordset.xml");
			AV46XmlReader.readType(AV46XmlReader.getElementType(), "gxpl_Recordset");
			AV35XML = AV46XmlReader.readRawXML();
			AV46XmlReader.close();
			// Parses into the fresh recordset created by initialize.
			AV9Recordset.fromxml(AV35XML, null, null);
		} else {
			// The entry under the old key is dropped before the actual key is looked up.
			new gxpl_staticrecordsetcacheremovebykey(remoteHandle, context).execute(AV8RecordsetCacheInfo,
					AV8RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Oldkey());
			// The found flag and the recordset go through one-element arrays so the cache lookup
			// can set them.
			GXt_boolean2 = AV30Found;
			GXt_Sdtgxpl_Recordset3[0] = AV9Recordset;
			GXt_boolean4[0] = GXt_boolean2;
			new gxpl_staticrecordsetcachegetrecordset(remoteHandle, context).execute(AV8RecordsetCacheInfo,
					AV8RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey(), GXt_Sdtgxpl_Recordset3,
					GXt_boolean4);
			AV9Recordset = GXt_Sdtgxpl_Recordset3[0];
			GXt_boolean2 = GXt_boolean4[0];
			AV30Found = GXt_boolean2;
			if (AV30Found) {
				/* A cached recordset built with different special fields is discarded */
				if (GXutil.strcmp(AV9Recordset.getgxTv_Sdtgxpl_Recordset_Specialfieldsinfo().toJSonString(false, true),
						AV5SpecialFieldsInfo.toJSonString(false, true)) != 0) {
					new gxpl_staticrecordsetcacheremovebykey(remoteHandle, context).execute(AV8RecordsetCacheInfo,
							AV8RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey());
					AV30Found = false;
				} else if (AV9Recordset.getgxTv_Sdtgxpl_Recordset_Pivoted()) {
					AV14Fields = AV9Recordset.getgxTv_Sdtgxpl_Recordset_Fieldsafterpivoting();
				}
			}
			if (!AV30Found) {
				// Sample data takes precedence over the object type. Each builder may replace the
				// special-fields info, the fields and the recordset through the holder arrays, and
				// all three are copied back.
				if (AV34ReturnSampleData) {
					GXv_Sdtgxpl_SpecialFieldsInfo5[0] = AV5SpecialFieldsInfo;
					GXv_objcol_Sdtgxpl_Field6[0] = AV14Fields;
					GXt_Sdtgxpl_Recordset3[0] = AV9Recordset;
					new gxpl_getsamplerecordset(remoteHandle, context).execute(GXv_Sdtgxpl_SpecialFieldsInfo5,
							GXv_objcol_Sdtgxpl_Field6, GXt_Sdtgxpl_Recordset3);
					AV5SpecialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo5[0];
					AV14Fields = GXv_objcol_Sdtgxpl_Field6[0];
					AV9Recordset = GXt_Sdtgxpl_Recordset3[0];
				} else {
					if (GXutil.strcmp(AV17ObjectType, "Query") == 0) {
						GXv_Sdtgxpl_SpecialFieldsInfo5[0] = AV5SpecialFieldsInfo;
						GXv_objcol_Sdtgxpl_Field6[0] = AV14Fields;
						GXt_Sdtgxpl_Recordset3[0] = AV9Recordset;
						new gxpl_getrecordsetquery(remoteHandle, context).execute(AV6QueryInfo, AV7RuntimeParameters,
								AV12AppSettings, GXv_Sdtgxpl_SpecialFieldsInfo5, GXv_objcol_Sdtgxpl_Field6,
								GXt_Sdtgxpl_Recordset3);
						AV5SpecialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo5[0];
						AV14Fields = GXv_objcol_Sdtgxpl_Field6[0];
						AV9Recordset = GXt_Sdtgxpl_Recordset3[0];
					} else {
						GXv_Sdtgxpl_SpecialFieldsInfo5[0] = AV5SpecialFieldsInfo;
						GXv_objcol_Sdtgxpl_Field6[0] = AV14Fields;
						GXt_Sdtgxpl_Recordset3[0] = AV9Recordset;
						new gxpl_getrecordsetdataprovider(remoteHandle, context).execute(AV13DataproviderInfo,
								AV7RuntimeParameters, GXv_Sdtgxpl_SpecialFieldsInfo5, GXv_objcol_Sdtgxpl_Field6,
								GXt_Sdtgxpl_Recordset3);
						AV5SpecialFieldsInfo = GXv_Sdtgxpl_SpecialFieldsInfo5[0];
						AV14Fields = GXv_objcol_Sdtgxpl_Field6[0];
						AV9Recordset = GXt_Sdtgxpl_Recordset3[0];
					}
				}
				// Any freshly built recordset, including sample data, is cached under the actual
				// key.
				new gxpl_staticrecordsetcacheadd(remoteHandle, context).execute(AV8RecordsetCacheInfo,
						AV8RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Actualkey(), AV9Recordset);
			}
			// Runs on both hit and miss paths of the cache branch.
			AV9Recordset.setgxTv_Sdtgxpl_Recordset_Lastaccessed(GXutil.now());
			// Uses the same file-name pattern as the read path, so a later call with ReadFromDisk
			// set loads what is written here.
			if (AV41SaveToDisk) {
				if (GXutil.strcmp(AV17ObjectType, "Query") == 0) {
					AV19ObjectName = AV6QueryInfo.getgxTv_Sdtgxpl_QueryInfo_Name();
				} else {
					AV19ObjectName = AV13DataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Name();
				}
				AV47XmlFileName = AV18StaticFolder + AV19ObjectName + "_Recordset" + ".xml";
				AV45XmlWriter.openURL(AV47XmlFileName);
				// The root element name "gxpl_Recordset" matches the type that the read path
				// checks with readType.
				AV45XmlWriter.writeRawText(AV9Recordset.toxml(false, true, "gxpl_Recordset", "QueryViewerServices"));
				AV45XmlWriter.close();
			}
			GXt_boolean2 = AV28CleanUpNeeded;
			GXt_boolean4[0] = GXt_boolean2;
			new gxpl_staticrecordsetcachecleanupneeded(remoteHandle, context).execute(AV8RecordsetCacheInfo,
					GXt_boolean4);
			GXt_boolean2 = GXt_boolean4[0];
			AV28CleanUpNeeded = GXt_boolean2;
			if (AV28CleanUpNeeded) {
				// Both limits are passed to submit as routine 1 inside an Object array, boxed as
				// Integers and unboxed there through Number.intValue.
				AV29MinutesToKeep = AV8RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Minutestokeep();
				AV25MaximumSize = AV8RecordsetCacheInfo.getgxTv_Sdtgxpl_RecordsetCacheInfo_Maximumsize();
				/* The cache cleanup runs through submit() */
				callSubmit(1, new Object[] { AV29MinutesToKeep, AV25MaximumSize });
			}
		}
		cleanup();
	}

	protected void cleanup() {
		// Publishes the final special-fields info, fields and recordset into the caller's holder
		// arrays.
		this.aP2[0] = AV5SpecialFieldsInfo;
		this.aP11[0] = AV14Fields;
		this.aP12[0] = AV9Recordset;
		CloseOpenCursors();
		exitApp();
	}

	protected void CloseOpenCursors() {
	}

	/**
	 * Runs the cleanup under the user-information handle for this context, then disconnects that
	 * handle and ignores any disconnect failure. Any other exception cleans up the connection and
	 * prints the stack trace. Routine numbers other than 1 do nothing.
	 */
	public void submit(int routine, Object[] parms, ModelContext context) {
		int GX_INS265 = ((UserInformation) GXObjectHelper.getUserInformation(this.context, -1)).getHandle();
		try {
			switch (routine) {
			case 1:
				new gxpl_staticrecordsetcachecleanup(GX_INS265, context)
						.execute(((Number) parms[0]).intValue(), ((Number) parms[1]).intValue());
				try {
					Application.getConnectionManager().disconnect(GX_INS265);
				} catch (Exception e) {
				}
				break;
			}
		} catch (Exception e) {
			Application.cleanupConnection(GX_INS265);
			e.printStackTrace();
		}
	}

	/**
	 * Has to run before privateExecute, which relies on the recordset, XML reader and writer, and
	 * holder arrays created here.
	 */
	public void initialize() {
		AV9Recordset = new Sdtgxpl_Recordset(remoteHandle, context);
		AV46XmlReader = new XMLReader();
		AV35XML = "";
		GXv_Sdtgxpl_SpecialFieldsInfo5 = new Sdtgxpl_SpecialFieldsInfo[1];
		GXv_objcol_Sdtgxpl_Field6 = new GXBaseCollection[1];
		GXt_Sdtgxpl_Recordset3 = new Sdtgxpl_Recordset[1];
		AV19ObjectName = "";
		AV47XmlFileName = "";
		AV45XmlWriter = new XMLWriter();
		GXt_boolean4 = new boolean[1];
		Gx_err = (short) (0);
	}

	private short Gx_err;
	private int AV29MinutesToKeep;
	private int AV25MaximumSize;
	private String AV18StaticFolder;
	private String AV17ObjectType;
	private String AV35XML;
	private String AV19ObjectName;
	private String AV47XmlFileName;
	private boolean AV34ReturnSampleData;
	private boolean AV36ReadFromDisk;
	private boolean AV41SaveToDisk;
	private boolean AV30Found;
	private boolean AV28CleanUpNeeded;
	private boolean GXt_boolean2;
	private boolean[] GXt_boolean4;
	private Sdtgxpl_Recordset[] aP12;
	private Sdtgxpl_SpecialFieldsInfo[] aP2;
	private GXBaseCollection<Sdtgxpl_Parameter> AV7RuntimeParameters;
	private GXBaseCollection<Sdtgxpl_Field>[] aP11;
	private XMLWriter AV45XmlWriter;
	private XMLReader AV46XmlReader;
	private GXBaseCollection<Sdtgxpl_AppSetting> AV12AppSettings;
	private GXBaseCollection<Sdtgxpl_Field> AV14Fields;
	private GXBaseCollection<Sdtgxpl_Field>[] GXv_objcol_Sdtgxpl_Field6;
	private Sdtgxpl_DataproviderInfo AV13DataproviderInfo;
	private Sdtgxpl_RecordsetCacheInfo AV8RecordsetCacheInfo;
	private Sdtgxpl_QueryInfo AV6QueryInfo;
	private Sdtgxpl_Recordset AV9Recordset;
	private Sdtgxpl_Recordset[] GXt_Sdtgxpl_Recordset3;
	private Sdtgxpl_SpecialFieldsInfo AV5SpecialFieldsInfo;
	private Sdtgxpl_SpecialFieldsInfo[] GXv_Sdtgxpl_SpecialFieldsInfo5;
}
